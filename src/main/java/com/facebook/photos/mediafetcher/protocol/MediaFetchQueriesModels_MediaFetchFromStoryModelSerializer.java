/*
 * Writes a story-based media result as a JSON object with "__type__" and "attachments" keys, the
 * same names its deserializer reads. The public serialize only forwards to serializeModel. That
 * method sets up the provider and writes null for a missing model; otherwise it opens an object,
 * lets serializeFields fill it and closes it.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MediaFetchQueriesModels$MediaFetchFromStoryModel with the same keys its deserializer reads; registered on class load.
 */
public class MediaFetchQueriesModels_MediaFetchFromStoryModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromStoryModel> {
    static {
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromStoryModel.class, new MediaFetchQueriesModels_MediaFetchFromStoryModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaFetchFromStoryModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromStoryModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Done ahead of the null branch so that both paths leave the provider initialised.
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        // The start and end calls must stay paired around the fields, or the generator's output is
        // left with an unclosed object.
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromStoryModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
        // Written after "__type__"; the order of calls here sets the key order in the output.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "attachments", model.attachments);
    }
}
