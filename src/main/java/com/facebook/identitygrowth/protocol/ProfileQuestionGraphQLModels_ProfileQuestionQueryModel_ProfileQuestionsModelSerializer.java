/*
 * Turns a profile questions model into JSON for Jackson. Loading this class registers one shared
 * instance with FbSerializerProvider. serialize then writes either a JSON null or an object
 * holding complete_percentage and then edges.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel> {
    static {
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel.class, new ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and the provider is then
        // never prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once, before the object is opened, so every field written below
        // goes through a prepared provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "complete_percentage", model.completePercentage);
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
