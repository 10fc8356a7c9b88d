/*
 * Registers itself for GraphQLStructuredSurvey when the class loads, then writes each model as one
 * JSON object with eight fields in a fixed order. A null model becomes a JSON null.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GraphQLStructuredSurvey as JSON under the keys that its deserializer reads back.
 */
public class GraphQLStructuredSurveySerializer extends JsonSerializer<GraphQLStructuredSurvey> {
  static {
    FbSerializerProvider.registerSerializer(GraphQLStructuredSurvey.class, new GraphQLStructuredSurveySerializer());
  }

  @Override
  public final void serialize(GraphQLStructuredSurvey model, JsonGenerator jsonGen, SerializerProvider provider)
      throws IOException {
    // Runs before the null check, so the provider is prepared even when only a null is written.
    AutoGenJsonHelper.initProvider(provider);
    if (model == null) {
      jsonGen.writeNull();
      return;
    }
    jsonGen.writeStartObject();
    // Each key must match an entry in GraphQLStructuredSurveyDeserializer's table, for example
    // "url" paired with getUrlString. Otherwise reading the value back falls to the base class
    // lookup.
    AutoGenJsonHelper.writeField(jsonGen, provider, "first_question", model.getFirstQuestion());
    AutoGenJsonHelper.writeField(jsonGen, provider, "id", model.getId());
    AutoGenJsonHelper.writeField(jsonGen, provider, "name", model.getName());
    AutoGenJsonHelper.writeField(jsonGen, provider, "owner", model.getOwner());
    AutoGenJsonHelper.writeField(jsonGen, provider, "questions", model.getQuestions());
    AutoGenJsonHelper.writeField(jsonGen, provider, "structured_questions", model.getStructuredQuestions());
    AutoGenJsonHelper.writeField(jsonGen, provider, "survey_flow_type", model.getSurveyFlowType());
    AutoGenJsonHelper.writeField(jsonGen, provider, "url", model.getUrlString());
    jsonGen.writeEndObject();
  }
}
