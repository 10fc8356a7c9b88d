/*
 * Writes a fragment's VideoListsModel as an object with count, nodes and page_info, the keys its
 * deserializer binds, so the output reads back into the same fields. An instance is registered
 * with FbSerializerProvider when the class loads.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideoHubModels$VideoCollectionFragmentModel$VideoListsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideoHubModels_VideoCollectionFragmentModel_VideoListsModelSerializer extends JsonSerializer<VideoHubModels$VideoCollectionFragmentModel$VideoListsModel> {
    static {
        FbSerializerProvider.register(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel.class, new VideoHubModels_VideoCollectionFragmentModel_VideoListsModelSerializer());
    }

    @Override
    public final void serialize(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // Writing a null token, rather than writing nothing, still puts a value into the
            // generator when the model is absent.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        // The nodes list is handed to writeField in one call, as is pageInfo below.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
