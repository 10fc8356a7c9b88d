/*
 * Emits id, name, profilePicture50 and profilePicture74, in that order, inside a single JSON
 * object. The two picture models are passed to writeField with the same provider.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel> {
    static {
        // Runs once at class initialization and stores one shared instance for page models.
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class, new ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null page becomes a JSON null, with no object opened and no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        // These keys keep the camel-case field names, unlike prompt_add_to_category in the parent
        // model, and they must match the page deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "profilePicture50", model.profilePicture50);
        AutoGenJsonHelper.writeField(generator, provider, "profilePicture74", model.profilePicture74);
        generator.writeEndObject();
    }
}
