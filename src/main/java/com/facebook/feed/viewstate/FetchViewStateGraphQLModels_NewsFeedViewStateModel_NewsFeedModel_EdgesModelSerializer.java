/*
 * Turns one news feed edge model into a JSON object holding its deduplication key, cursor and
 * node. It registers itself with FbSerializerProvider for the edge class when this class loads.
 */
package com.facebook.feed.viewstate;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModelSerializer extends JsonSerializer<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel> {
    static {
        // Registration happens in the static initializer, so it takes effect when this class is
        // loaded and not before.
        FbSerializerProvider.register(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel.class, new FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null edge is written as a JSON null rather than an empty object, and the provider is
        // left unprepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The three fields are written in this fixed order, each through writeField with the
        // provider, including the nested node.
        AutoGenJsonHelper.writeField(generator, provider, "deduplication_key", model.deduplicationKey);
        AutoGenJsonHelper.writeField(generator, provider, "cursor", model.cursor);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
