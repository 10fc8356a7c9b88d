/*
 * Writes an activity icon model as a one-key JSON object holding image_large, or as JSON null for
 * a null model. A shared instance is registered with FbSerializerProvider on class initialization.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModel_TaggableActivityIconModelSerializer extends JsonSerializer<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel> {
    static {
        FbSerializerProvider.register(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel.class, new MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModel_TaggableActivityIconModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes before prepareProvider and writeStartObject, so null input writes
        // nothing but the null token.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The image model is handed to writeField whole and ends up nested under image_large, the
        // key the icon deserializer maps to imageLarge.
        AutoGenJsonHelper.writeField(generator, provider, "image_large", model.imageLarge);
        generator.writeEndObject();
    }
}
