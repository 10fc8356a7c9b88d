/*
 * Writes a GroupOwnerAuthoredStoriesModel node as a JSON object holding only its id, and registers
 * itself with FbSerializerProvider during class loading; a null node becomes JSON null.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModel_NodesModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel> {
    static {
        // Keyed by the node model class, so this writer is found whenever that exact class is
        // serialized.
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early here means no object braces are written for a null node.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider once per non-null node, before the object opens.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key id matches the deserializer's map, so the value round-trips into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
