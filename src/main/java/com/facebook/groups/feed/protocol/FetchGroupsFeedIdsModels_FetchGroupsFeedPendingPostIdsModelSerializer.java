/*
 * Writes FetchGroupsFeedPendingPostIdsModel as a JSON object with the single key
 * group_pending_stories, and registers itself with FbSerializerProvider when the class is loaded.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel> {
    static {
        // Only one instance is created, at class load, and it is shared for every model of this
        // type.
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes JSON null and returns before the provider is touched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key must equal the deserializer's map key for the pending stories to be read back
        // into groupPendingStories.
        AutoGenJsonHelper.writeField(generator, provider, "group_pending_stories", model.groupPendingStories);
        generator.writeEndObject();
    }
}
