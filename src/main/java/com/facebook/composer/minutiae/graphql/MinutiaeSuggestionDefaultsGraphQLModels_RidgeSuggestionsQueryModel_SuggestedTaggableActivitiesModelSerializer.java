/*
 * Writes the suggested taggable activities model, the object found under the query model's
 * suggested_taggable_activities key, as JSON. Loading the class registers a shared instance with
 * FbSerializerProvider. serialize writes null for a null model; otherwise it writes an object with
 * the edges list and the has_commercial flag, each through AutoGenJsonHelper.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModel_SuggestedTaggableActivitiesModelSerializer extends JsonSerializer<MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel> {
    static {
        FbSerializerProvider.register(MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel.class, new MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModel_SuggestedTaggableActivitiesModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes a JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys must match the ones in the deserializer's field map, edges and
        // has_commercial, or the written JSON will not read back into these fields.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        AutoGenJsonHelper.writeField(generator, provider, "has_commercial", model.hasCommercial);
        generator.writeEndObject();
    }
}
