/*
 * A concrete model whose @JsonDeserialize annotation sends JSON reading to its own deserializer,
 * while both constructors only forward to the generated base, so parcel reading follows the base's
 * field order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ResearchPollMultipleChoiceResponse model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLResearchPollMultipleChoiceResponseDeserializer.class)
public class GraphQLResearchPollMultipleChoiceResponse extends GeneratedGraphQLResearchPollMultipleChoiceResponse {
  public GraphQLResearchPollMultipleChoiceResponse() {
    super();
  }

  protected GraphQLResearchPollMultipleChoiceResponse(Parcel parcel) {
    super(parcel);
  }
}
