/*
 * Turns a media-set-id model back into a JSON object whose keys mirror its deserializer's table,
 * so a written model can be read back. serialize hands off to serializeModel, which prepares the
 * provider, handles null and brackets the object. serializeFields writes the keys in a fixed
 * order.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel with the same keys its deserializer reads; registered on class load.
 */
public class MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel> {
    static {
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel.class, new MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Runs before the null check, so the provider is prepared even when only null is written.
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        // A null model becomes a JSON null, not an empty object.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // For a model with both fields set, the output reads {"__type__": ..., "media": ...}, in
        // this order.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "media", model.media);
    }
}
