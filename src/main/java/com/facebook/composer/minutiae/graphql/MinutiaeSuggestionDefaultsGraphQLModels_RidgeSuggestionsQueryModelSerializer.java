/*
 * Gives Jackson a way to write the ridge suggestions query model as JSON. A static block registers
 * one shared instance with FbSerializerProvider when the class loads. serialize then writes an
 * object with a single key, whose value AutoGenJsonHelper writes from the model's nested
 * activities field.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModelSerializer extends JsonSerializer<MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel> {
    static {
        FbSerializerProvider.register(MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel.class, new MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, not an empty object, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per object, before the start marker, so every field written below goes
        // through the prepared provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "suggested_taggable_activities", model.suggestedTaggableActivities);
        generator.writeEndObject();
    }
}
