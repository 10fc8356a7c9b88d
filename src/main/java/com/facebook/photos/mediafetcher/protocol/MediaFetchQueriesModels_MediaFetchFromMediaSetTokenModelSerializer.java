/*
 * Writes the media-set-token model as a JSON object with "__type__" and "media" members via
 * Jackson. Loading the class registers an instance with FbSerializerProvider. serialize passes to
 * serializeModel, which prepares the provider, writes null for a null model, and otherwise wraps
 * serializeFields between object start and end.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel> {
    static {
        // One instance serves every serialization of this model class.
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel.class, new MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        // A null model produces the JSON literal null rather than an empty object.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // "__type__" carries graphqlObjectType, matching the key the token-model deserializer
        // reads into the same field.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
        // media is written last, handed to writeField with the same provider.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "media", model.media);
    }
}
