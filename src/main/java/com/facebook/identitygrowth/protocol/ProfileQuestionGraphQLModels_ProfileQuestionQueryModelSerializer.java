/*
 * Writes a profile question query model as a JSON object with one key, profile_questions, the name
 * its deserializer maps. Loading the class registers a shared instance with FbSerializerProvider.
 * A null model is written as JSON null.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$ProfileQuestionQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_ProfileQuestionQueryModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel> {
    static {
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel.class, new ProfileQuestionGraphQLModels_ProfileQuestionQueryModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives JSON null and an early return, with no braces written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared per non-null model, before writeStartObject.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Written under the same key the deserializer maps to profileQuestions. Both must change
        // together.
        AutoGenJsonHelper.writeField(generator, provider, "profile_questions", model.profileQuestions);
        generator.writeEndObject();
    }
}
