/*
 * Writes a question node as a JSON object whose six keys come out in alphabetical order, each
 * through AutoGenJsonHelper.writeField. The class registers itself with FbSerializerProvider when
 * it loads, which is how this serializer is found for the node type.
 */
package com.facebook.survey.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelSerializer extends JsonSerializer<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel> {
    static {
        FbSerializerProvider.register(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class, new StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup comes first, so it happens even when the model is null.
        AutoGenJsonHelper.setup(provider);
        // A null node becomes a JSON null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Keys must match the deserializer's table for this type; changing one here alone breaks
        // the round trip.
        AutoGenJsonHelper.writeField(generator, provider, "allow_write_in_response", model.allowWriteInResponse);
        AutoGenJsonHelper.writeField(generator, provider, "body", model.body);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "question_class", model.questionClass);
        AutoGenJsonHelper.writeField(generator, provider, "response_options", model.responseOptions);
        // Must follow the last field, since anything written after it would fall outside the
        // object.
        AutoGenJsonHelper.writeField(generator, provider, "subquestion_labels", model.subquestionLabels);
        generator.writeEndObject();
    }
}
