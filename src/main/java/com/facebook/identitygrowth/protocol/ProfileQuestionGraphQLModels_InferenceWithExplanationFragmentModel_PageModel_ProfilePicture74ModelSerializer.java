/*
 * Emits a 74 picture model as an object with the single key uri; one instance is handed to
 * FbSerializerProvider when the class initializes.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModel_ProfilePicture74ModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model> {
    static {
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model.class, new ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModel_ProfilePicture74ModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes a JSON null and returns before preparing the provider or opening an
        // object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every non-null call opens exactly one object and closes it after the field is written.
        generator.writeStartObject();
        // Keep this key identical to the 74 deserializer's map entry, uri, so the value reads back
        // into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
