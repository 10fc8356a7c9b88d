/*
 * A concrete model whose @JsonDeserialize annotation sends JSON reading to its own deserializer,
 * while both constructors only forward to the generated base, so parcel reading follows the base's
 * field order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ResearchPollMultipleChoiceQuestion model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLResearchPollMultipleChoiceQuestionDeserializer.class)
public class GraphQLResearchPollMultipleChoiceQuestion extends GeneratedGraphQLResearchPollMultipleChoiceQuestion {
  public GraphQLResearchPollMultipleChoiceQuestion() {
    super();
  }

  protected GraphQLResearchPollMultipleChoiceQuestion(Parcel parcel) {
    super(parcel);
  }
}
