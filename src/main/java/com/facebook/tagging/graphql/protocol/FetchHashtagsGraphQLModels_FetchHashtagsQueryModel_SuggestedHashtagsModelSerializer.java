/*
 * Writes the suggested-hashtags model as JSON, using the same key its deserializer reads, so a
 * written model reads back. When the class loads, it registers itself with FbSerializerProvider.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelSerializer extends JsonSerializer<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel> {
    static {
        FbSerializerProvider.register(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel.class, new FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelSerializer());
    }

    @Override
    public final void serialize(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key must match the one the deserializer maps. If the two differ, a written model
        // would not read back into its nodes field.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
