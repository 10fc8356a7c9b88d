/*
 * Registers one serializer with FbSerializerProvider when the class loads; serialize writes a JSON
 * object with the model's two option fields, each through AutoGenJsonHelper.writeField under its
 * JSON key.
 */
package com.facebook.survey.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class StructuredSurveySessionFragmentsModels_FBStructuredSurveyResponseOptionFragmentModelSerializer extends JsonSerializer<StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel> {
    static {
        FbSerializerProvider.register(StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel.class, new StructuredSurveySessionFragmentsModels_FBStructuredSurveyResponseOptionFragmentModelSerializer());
    }

    @Override
    public final void serialize(StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // setup runs before the null check, so it also runs when only null is written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // The keys match the deserializer's map, option_text then option_value; renaming a key on
        // one side only would stop a written model from being read back.
        AutoGenJsonHelper.writeField(generator, provider, "option_text", model.optionText);
        AutoGenJsonHelper.writeField(generator, provider, "option_value", model.optionValue);
        generator.writeEndObject();
    }
}
