/*
 * Writes a suggestion model either as JSON null or as a JSON object with six keys, in this order:
 * display_name, custom_icon_suggestions, node, subtext, suggestion_mechanisms and tracking. Nested
 * node and subtext values go through writeField with the same provider, after prepareProvider has
 * been called on it.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelSerializer extends JsonSerializer<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel> {
    static {
        FbSerializerProvider.register(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class, new MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields JSON null with no object braces, and prepareProvider is skipped.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "display_name", model.displayName);
        // The output order follows these calls; the paired deserializer's map holds these same six
        // keys.
        AutoGenJsonHelper.writeField(generator, provider, "custom_icon_suggestions", model.customIconSuggestions);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        AutoGenJsonHelper.writeField(generator, provider, "subtext", model.subtext);
        AutoGenJsonHelper.writeField(generator, provider, "suggestion_mechanisms", model.suggestionMechanisms);
        AutoGenJsonHelper.writeField(generator, provider, "tracking", model.tracking);
        generator.writeEndObject();
    }
}
