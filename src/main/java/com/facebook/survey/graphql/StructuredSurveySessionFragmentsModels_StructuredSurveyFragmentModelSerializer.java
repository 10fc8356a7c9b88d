/*
 * Registers one serializer with FbSerializerProvider when the class loads; serialize writes a JSON
 * object holding the survey's name and structured questions through AutoGenJsonHelper.writeField.
 */
package com.facebook.survey.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class StructuredSurveySessionFragmentsModels_StructuredSurveyFragmentModelSerializer extends JsonSerializer<StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel> {
    static {
        FbSerializerProvider.register(StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel.class, new StructuredSurveySessionFragmentsModels_StructuredSurveyFragmentModelSerializer());
    }

    @Override
    public final void serialize(StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // setup runs before the null check, so it also runs when only null is written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        // The keys match the deserializer's map, so structuredQuestions is written as
        // structured_questions and a written model can be read back.
        AutoGenJsonHelper.writeField(generator, provider, "structured_questions", model.structuredQuestions);
        generator.writeEndObject();
    }
}
