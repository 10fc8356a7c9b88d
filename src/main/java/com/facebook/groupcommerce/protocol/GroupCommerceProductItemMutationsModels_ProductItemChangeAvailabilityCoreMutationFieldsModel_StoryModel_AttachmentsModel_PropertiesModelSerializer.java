/*
 * Serializes a PropertiesModel. The static block registers an instance with FbSerializerProvider
 * keyed by the model class, serialize forwards every call to writeObject, and writeObject writes
 * either null or an object filled by writeFields. The JSON follows the properties-then-value
 * nesting of the mutation's fragment text.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelSerializer extends JsonSerializer<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel> {
    static {
        FbSerializerProvider.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelSerializer());
    }

    public final void serialize(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // serialize is final, so subclasses cannot change this forwarding.
        writeObject(model, jsonGenerator, serializerProvider);
    }

    private static void writeObject(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model ends the call after the null literal, so writeFields never sees null and
        // may read model.value directly.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // value is the single member written, and its key matches the "value" entry in the
        // properties deserializer; how the nested value is written is left to
        // AutoGenJsonHelper.writeField.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "value", model.value);
    }
}
