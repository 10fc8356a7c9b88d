/*
 * Serializes the media-set-token media model to a JSON object holding "nodes" and "page_info", the
 * same keys its deserializer maps. The class registers an instance with FbSerializerProvider in
 * its static block. serialize forwards to serializeModel, which emits null for a null model.
 * Otherwise it opens an object, lets serializeFields write both members and closes it.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel> {
    static {
        // Runs once per class load, keyed by the model class.
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel.class, new MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Done before the null branch so both paths see a prepared provider.
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Start and end bracket serializeFields so the two members land inside one object.
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "nodes", model.nodes);
        // pageInfo is written under the snake-case key page_info, after nodes.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "page_info", model.pageInfo);
    }
}
