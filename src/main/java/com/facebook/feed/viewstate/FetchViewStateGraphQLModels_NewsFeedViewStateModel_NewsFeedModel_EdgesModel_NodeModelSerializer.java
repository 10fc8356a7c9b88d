/*
 * Writes one news feed node as a JSON object with its type, cache id and seen state. It registers
 * itself with FbSerializerProvider for the node class when this class loads.
 */
package com.facebook.feed.viewstate;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelSerializer extends JsonSerializer<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel> {
    static {
        FbSerializerProvider.register(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel.class, new FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null node is written as JSON null, and the provider is not prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // prepareProvider runs on every non-null call, before the object is opened and any field
        // is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "__type__" carries graphqlObjectType. All three names match the deserializer's table, so
        // each field reads back into the same member.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "cache_id", model.cacheId);
        AutoGenJsonHelper.writeField(generator, provider, "seen_state", model.seenState);
        generator.writeEndObject();
    }
}
