/*
 * Writes a page-info model as a JSON object with the same five keys its deserializer reads: three
 * cursors and two paging flags. serialize forwards to serializeModel, which prepares the provider
 * and writes JSON null for a null model. Otherwise it brackets the fields that serializeFields
 * writes in a fixed order.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MediaFetchQueriesModels$MediaPageInfoModel with the same keys its deserializer reads; registered on class load.
 */
public class MediaFetchQueriesModels_MediaPageInfoModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaPageInfoModel> {
    static {
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaPageInfoModel.class, new MediaFetchQueriesModels_MediaPageInfoModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaPageInfoModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaPageInfoModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Called before the null check, so it runs on every call.
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        // A null page info yields null rather than an object with empty cursors.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaPageInfoModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Keys come out in this order: {"delta_cursor": ..., "end_cursor": ..., "has_next_page":
        // ..., "has_previous_page": ..., "start_cursor": ...}.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "delta_cursor", model.deltaCursor);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "end_cursor", model.endCursor);
        // The two flags go through the same writeField helper as the cursors.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "has_next_page", model.hasNextPage);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "has_previous_page", model.hasPreviousPage);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "start_cursor", model.startCursor);
    }
}
