/*
 * Registers one serializer with FbSerializerProvider when the class loads; serialize writes a JSON
 * object holding only the model's edges through AutoGenJsonHelper.writeField.
 */
package com.facebook.survey.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModelSerializer extends JsonSerializer<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel> {
    static {
        FbSerializerProvider.register(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel.class, new StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModelSerializer());
    }

    @Override
    public final void serialize(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // setup runs before the null check, so it also runs when only null is written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // The key edges matches the deserializer's map, so a written model can be read back.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
