/*
 * Serializes a PageVideoListModel as a JSON object with four keys, using the same names its
 * deserializer binds, so output written here can be read back into the model. The instance is
 * registered with FbSerializerProvider when the class loads.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideoHubModels$PageVideoListModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideoHubModels_PageVideoListModelSerializer extends JsonSerializer<VideoHubModels$PageVideoListModel> {
    static {
        FbSerializerProvider.register(VideoHubModels$PageVideoListModel.class, new VideoHubModels_PageVideoListModelSerializer());
    }

    @Override
    public final void serialize(VideoHubModels$PageVideoListModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Reached only on the non-null path, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "video_list_description", model.videoListDescription);
        AutoGenJsonHelper.writeField(generator, provider, "video_list_title", model.videoListTitle);
        // The nested video list is passed whole to writeField rather than being written key by key
        // here.
        AutoGenJsonHelper.writeField(generator, provider, "video_list_videos", model.videoListVideos);
        generator.writeEndObject();
    }
}
