/*
 * Writes an inferences model as a JSON object holding one key, edges, mirroring its deserializer.
 * A shared instance is registered with FbSerializerProvider when the class loads. A null model is
 * written as JSON null.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel> {
    static {
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel.class, new ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives a JSON null and skips prepareProvider and the object braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared after the null check, so a null model never reaches it.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The value goes to AutoGenJsonHelper.writeField under the same key the deserializer maps,
        // keeping a round trip intact.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
