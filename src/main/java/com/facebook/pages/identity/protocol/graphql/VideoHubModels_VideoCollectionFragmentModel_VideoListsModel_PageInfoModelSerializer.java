/*
 * Writes a fragment's video-list paging info as {"end_cursor": ..., "has_next_page": ...},
 * matching the keys its deserializer reads. The instance is registered with FbSerializerProvider
 * when the class loads, and serialize writes JSON null for a null model.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideoHubModels_VideoCollectionFragmentModel_VideoListsModel_PageInfoModelSerializer extends JsonSerializer<VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel> {
    static {
        FbSerializerProvider.register(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel.class, new VideoHubModels_VideoCollectionFragmentModel_VideoListsModel_PageInfoModelSerializer());
    }

    @Override
    public final void serialize(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Reached only for a non-null model, and the helper prepares the provider before any key
        // is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "end_cursor", model.endCursor);
        // has_next_page follows end_cursor, and changing the call order changes only the key order
        // in the output, not which keys are written.
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        generator.writeEndObject();
    }
}
