/*
 * Emits explanation, page and prompt_add_to_category, in that order, between one start-object call
 * and one end-object call. Nested models go through writeField with the same provider.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel> {
    static {
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel.class, new ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a bare JSON null and returns before the provider is prepared or
        // any object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end calls must pair, and every writeField call sits between them.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "explanation", model.explanation);
        AutoGenJsonHelper.writeField(generator, provider, "page", model.page);
        // The key must stay prompt_add_to_category to match the deserializer's map, even though
        // the Java field is named promptAddToCategory.
        AutoGenJsonHelper.writeField(generator, provider, "prompt_add_to_category", model.promptAddToCategory);
        generator.writeEndObject();
    }
}
