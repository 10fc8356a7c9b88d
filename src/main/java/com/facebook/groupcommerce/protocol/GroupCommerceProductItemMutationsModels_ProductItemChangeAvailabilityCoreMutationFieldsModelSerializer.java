/*
 * Writes the availability mutation's root result as JSON. A static block registers one serializer
 * instance with FbSerializerProvider for the model class, and serialize hands each model to
 * writeObject. writeObject checks the provider, emits null or an object, and lets writeFields fill
 * the object's body.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelSerializer extends JsonSerializer<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel> {
    static {
        FbSerializerProvider.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelSerializer());
    }

    public final void serialize(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeObject(model, jsonGenerator, serializerProvider);
    }

    /**
     * A null model is written as null; otherwise the object is opened and closed around the fields, so the output stays balanced.
     */
    private static void writeObject(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider check runs before the null test, so it happens even when the model is null.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The one member written is story, under the same "story" key the root deserializer maps;
        // adding a model field means adding it in both files to keep the two directions aligned.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "story", model.story);
    }
}
