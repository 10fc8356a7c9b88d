/*
 * Loading this class registers one shared instance with FbSerializerProvider under the ValueModel
 * class. serialize() is the class's only method and writes through AutoGenJsonHelper.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a property's value as a JSON object holding only "text".
 */
public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModel_ValueModelSerializer extends JsonSerializer<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel> {
    static {
        FbSerializerProvider.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModel_ValueModelSerializer());
    }

    public final void serialize(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is checked first, so this check runs even when the model is null and only
        // null is written.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model is written as the JSON literal null, not as an empty object.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // The output has the shape {"text": ...}, with the value written by AutoGenJsonHelper
        // using the same provider.
        jsonGenerator.writeStartObject();
        // "text" must stay in step with the key in the value deserializer.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "text", model.text);
        jsonGenerator.writeEndObject();
    }
}
