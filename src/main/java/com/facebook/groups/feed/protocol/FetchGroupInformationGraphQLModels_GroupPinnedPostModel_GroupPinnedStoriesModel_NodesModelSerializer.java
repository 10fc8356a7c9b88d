/*
 * Writes a pinned-story node as a JSON object of "id" then "cache_id", and registers itself with
 * FbSerializerProvider at class load, using the keys the matching deserializer maps.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel.class, new FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null node is written as JSON null, and the method returns before starting an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // The field cacheId goes out under "cache_id", giving output such as {"id": a, "cache_id":
        // b}; that key must match the deserializer's map for the value to read back.
        AutoGenJsonHelper.writeField(generator, provider, "cache_id", model.cacheId);
        generator.writeEndObject();
    }
}
