/*
 * Turns an option node model into a JSON object with two keys, option_id then option_prompt,
 * matching the keys its deserializer maps. Loading the class registers one shared instance with
 * FbSerializerProvider. serialize writes null for a null model and otherwise places the field
 * writes between start and end object calls.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$OptionNodeFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_OptionNodeFragmentModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$OptionNodeFragmentModel> {
    static {
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$OptionNodeFragmentModel.class, new ProfileQuestionGraphQLModels_OptionNodeFragmentModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$OptionNodeFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null, not an empty object, and returns before prepareProvider
        // runs.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end object calls must stay paired. Each writeField between them adds one
        // key to this object.
        generator.writeStartObject();
        // Keys must stay equal to those in the deserializer's map, or a round trip loses the
        // field.
        AutoGenJsonHelper.writeField(generator, provider, "option_id", model.optionId);
        AutoGenJsonHelper.writeField(generator, provider, "option_prompt", model.optionPrompt);
        generator.writeEndObject();
    }
}
