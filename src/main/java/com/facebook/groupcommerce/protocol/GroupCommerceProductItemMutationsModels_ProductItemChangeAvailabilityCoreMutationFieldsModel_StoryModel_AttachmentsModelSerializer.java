/*
 * Emits an AttachmentsModel as JSON. Its static block puts an instance into FbSerializerProvider
 * for that model class, and serialize passes the work to writeObject. writeObject decides between
 * a null literal and an object whose body writeFields writes.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelSerializer extends JsonSerializer<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel> {
    static {
        FbSerializerProvider.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelSerializer());
    }

    public final void serialize(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeObject(model, jsonGenerator, serializerProvider);
    }

    private static void writeObject(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // checkProvider runs on every call, a null model included.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // writeStartObject and writeEndObject bracket writeFields, with no try/finally, so if
        // writeFields throws an IOException the end call is skipped and the exception reaches the
        // caller.
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Writes only properties, under the key the attachments deserializer maps, so a second
        // model field would need a second writeField call here.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "properties", model.properties);
    }
}
