/*
 * Turns a group stories model into JSON for the shared serializer registry. A static block
 * registers one instance for the model class when this class is initialized, and serialize writes
 * the model's nodes under "nodes". A null model becomes a JSON null, not an empty object.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel> {
    static {
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel.class, new FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning right after writeNull keeps the output well formed, since no object was opened
        // for a missing model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
