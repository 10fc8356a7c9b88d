/*
 * Writes the pending-stories model as a JSON object with one "count" entry and registers itself
 * with FbSerializerProvider at class load, using the same key the paired deserializer reads.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupPendingStoriesModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel.class, new FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupPendingStoriesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null and returns before the provider is prepared or any object
        // is started.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // A model whose count is 3 is written as {"count": 3}; writeStartObject and writeEndObject
        // must stay paired around every field call.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
