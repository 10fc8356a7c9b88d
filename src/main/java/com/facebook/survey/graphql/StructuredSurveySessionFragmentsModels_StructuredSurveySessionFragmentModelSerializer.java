/*
 * Writes a survey session as a JSON object with session_blob and then survey, through
 * AutoGenJsonHelper. A static block registers an instance with FbSerializerProvider on class load.
 */
package com.facebook.survey.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class StructuredSurveySessionFragmentsModels_StructuredSurveySessionFragmentModelSerializer extends JsonSerializer<StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel> {
    static {
        FbSerializerProvider.register(StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel.class, new StructuredSurveySessionFragmentsModels_StructuredSurveySessionFragmentModelSerializer());
    }

    @Override
    public final void serialize(StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup comes before the null check, so a null session still triggers it.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // The order of these calls sets the key order in the output: session_blob first, then
        // survey.
        AutoGenJsonHelper.writeField(generator, provider, "session_blob", model.sessionBlob);
        AutoGenJsonHelper.writeField(generator, provider, "survey", model.survey);
        generator.writeEndObject();
    }
}
