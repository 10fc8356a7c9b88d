/*
 * Writes one story attachment as a JSON object holding only "subattachments", the key its
 * deserializer reads back. serialize forwards to serializeModel, which prepares the provider and
 * emits a JSON null for a null model. Otherwise it brackets the single field that serializeFields
 * writes.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel with the same keys its deserializer reads; registered on class load.
 */
public class MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel> {
    static {
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel.class, new MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelSerializer());
    }

    /**
     * Every entry point goes through serializeModel, so null handling and provider setup live in
     * one place.
     */
    public final void serialize(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        // Null in, null out: no empty object is written.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // An attachment with subattachments set produces {"subattachments": ...}; adding a field
        // means adding a line here and a key in the deserializer's table.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "subattachments", model.subattachments);
    }
}
