/*
 * Writes the pinned-stories model as a JSON object of "count" followed by "nodes", and registers
 * itself with FbSerializerProvider at class load, using the keys its deserializer reads.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel.class, new FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input becomes a JSON null, with no provider preparation and no object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        // For a count of 2 the output has the shape {"count": 2, "nodes": ...}, with nodes written
        // by writeField through the prepared provider.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
