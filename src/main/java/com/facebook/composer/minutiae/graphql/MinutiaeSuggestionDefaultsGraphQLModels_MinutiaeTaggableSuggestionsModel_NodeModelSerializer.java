/*
 * Writes a suggestion node as JSON null, or as a JSON object of object, taggable_activity and
 * taggable_activity_icon, in that order. A single instance is registered with FbSerializerProvider
 * when this class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModelSerializer extends JsonSerializer<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel> {
    static {
        FbSerializerProvider.register(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel.class, new MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input produces a bare JSON null rather than an empty object, with no provider
        // preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each nested model is passed whole to writeField with the same generator and provider, so
        // it is written inside this object under its key.
        AutoGenJsonHelper.writeField(generator, provider, "object", model.object);
        AutoGenJsonHelper.writeField(generator, provider, "taggable_activity", model.taggableActivity);
        AutoGenJsonHelper.writeField(generator, provider, "taggable_activity_icon", model.taggableActivityIcon);
        generator.writeEndObject();
    }
}
