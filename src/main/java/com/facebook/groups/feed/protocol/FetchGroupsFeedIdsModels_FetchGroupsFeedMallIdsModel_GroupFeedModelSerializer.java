/*
 * Writes a GroupFeedModel as a JSON object holding only its nodes value, and enrolls itself with
 * FbSerializerProvider on class load so lookups by the model class find it.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel> {
    static {
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Opened only after the null check, so a null model never produces an empty object.
        generator.writeStartObject();
        // How the node list itself is written is left to AutoGenJsonHelper and the provider.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
