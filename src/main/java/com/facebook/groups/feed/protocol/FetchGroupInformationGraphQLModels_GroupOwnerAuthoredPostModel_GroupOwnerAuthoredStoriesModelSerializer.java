/*
 * Writes the owner-authored-stories model as a JSON object with a single "count" entry and
 * registers itself with FbSerializerProvider at class load, matching the key its deserializer
 * reads.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModel_GroupOwnerAuthoredStoriesModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel.class, new FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModel_GroupOwnerAuthoredStoriesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input is written as JSON null and returns early, before any object is started.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // A count of 5 produces {"count": 5}; this must stay between the start and end object
        // calls.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
