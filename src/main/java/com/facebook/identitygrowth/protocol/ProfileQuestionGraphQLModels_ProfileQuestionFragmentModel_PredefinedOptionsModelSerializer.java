/*
 * Writes a predefined options model as a JSON object with one key, nodes, matching its
 * deserializer's map. Loading the class registers a shared instance with FbSerializerProvider. A
 * null model is written as JSON null rather than an empty object.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_PredefinedOptionsModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel> {
    static {
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel.class, new ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_PredefinedOptionsModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Short-circuits on null: JSON null is written and the method returns before any braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs once per non-null model, ahead of writeStartObject.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Written under the key the deserializer maps to the nodes field. The two must change
        // together.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
