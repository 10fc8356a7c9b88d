/*
 * Emits a VideoListVideosModel as an object with count, nodes and page_info in that order, the
 * counterpart of its deserializer's key map. Loading the class registers the instance with
 * FbSerializerProvider, and serialize handles a null model by writing JSON null.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideoHubModels$PageVideoListModel$VideoListVideosModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideoHubModels_PageVideoListModel_VideoListVideosModelSerializer extends JsonSerializer<VideoHubModels$PageVideoListModel$VideoListVideosModel> {
    static {
        FbSerializerProvider.register(VideoHubModels$PageVideoListModel$VideoListVideosModel.class, new VideoHubModels_PageVideoListModel_VideoListVideosModelSerializer());
    }

    @Override
    public final void serialize(VideoHubModels$PageVideoListModel$VideoListVideosModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every writeField call sits between writeStartObject and writeEndObject, so all keys land
        // inside the one object.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // pageInfo is written under page_info, the same key the deserializer binds to that field.
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
