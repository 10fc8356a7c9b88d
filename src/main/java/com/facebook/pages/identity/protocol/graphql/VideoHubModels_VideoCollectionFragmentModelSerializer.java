/*
 * Writes a VideoCollectionFragmentModel as a JSON object with id and then video_lists, through an
 * instance registered with FbSerializerProvider when the class loads.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideoHubModels$VideoCollectionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideoHubModels_VideoCollectionFragmentModelSerializer extends JsonSerializer<VideoHubModels$VideoCollectionFragmentModel> {
    static {
        FbSerializerProvider.register(VideoHubModels$VideoCollectionFragmentModel.class, new VideoHubModels_VideoCollectionFragmentModelSerializer());
    }

    @Override
    public final void serialize(VideoHubModels$VideoCollectionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null fragment writes JSON null and returns, so the provider is never prepared for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // The nested video lists go to writeField whole, under the key that the deserializer binds
        // to videoLists.
        AutoGenJsonHelper.writeField(generator, provider, "video_lists", model.videoLists);
        generator.writeEndObject();
    }
}
