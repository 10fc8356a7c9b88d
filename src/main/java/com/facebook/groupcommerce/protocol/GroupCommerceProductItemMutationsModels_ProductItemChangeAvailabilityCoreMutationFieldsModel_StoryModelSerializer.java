/*
 * Turns a StoryModel into JSON through a serializer registered with FbSerializerProvider at class
 * initialization. serialize forwards to writeObject, which writes null for a missing model or
 * wraps writeFields between start and end object calls.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelSerializer extends JsonSerializer<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel> {
    static {
        FbSerializerProvider.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelSerializer());
    }

    public final void serialize(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // serialize is final and adds nothing, so all behavior changes belong in writeObject or
        // writeFields.
        writeObject(model, jsonGenerator, serializerProvider);
    }

    private static void writeObject(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null story becomes the JSON literal null rather than an empty object, and nothing else
        // is written for it.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // attachments is the only member written, and its key must match "attachments" in the
        // story deserializer's table for the output to map back onto the same field.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "attachments", model.attachments);
    }
}
