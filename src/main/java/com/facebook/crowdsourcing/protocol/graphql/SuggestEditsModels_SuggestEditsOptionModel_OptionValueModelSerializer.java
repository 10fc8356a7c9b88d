/*
 * Turns an option-value model into a JSON object with one key, "user_values", whose value is
 * handed to AutoGenJsonHelper. Nested user values are therefore written by whatever serializer
 * that helper picks for them.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_SuggestEditsOptionModel_OptionValueModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel> {
    static {
        // Runs once when the class is initialised and puts one shared instance into
        // FbSerializerProvider under the model class.
        FbSerializerProvider.register(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel.class, new SuggestEditsModels_SuggestEditsOptionModel_OptionValueModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Called before the null check, so the provider is prepared even when only null is
        // written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "user_values", model.userValues);
        generator.writeEndObject();
    }
}
