/*
 * Writes an edge model as one JSON object with three named fields in a fixed order, each through
 * the shared helper. The serializer registers itself with FbSerializerProvider when the class
 * loads, which is how it is found by model type.
 */
package com.facebook.survey.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModelSerializer extends JsonSerializer<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel> {
    static {
        FbSerializerProvider.register(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel.class, new StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // This runs before the null check, so the helper is set up on every call, even one that
        // writes only null.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // These keys must match the deserializer's table, or a written edge cannot be read back
        // into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "is_required", model.isRequired);
        AutoGenJsonHelper.writeField(generator, provider, "response_option_order", model.responseOptionOrder);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
