/*
 * A concrete connection model whose @JsonDeserialize annotation sends JSON reading to its own
 * deserializer, while both constructors only forward to the generated base, so parcel reading
 * follows the base's field order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ResearchPollSurveyQuestionHistoryConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLResearchPollSurveyQuestionHistoryConnectionDeserializer.class)
public class GraphQLResearchPollSurveyQuestionHistoryConnection extends GeneratedGraphQLResearchPollSurveyQuestionHistoryConnection {
  public GraphQLResearchPollSurveyQuestionHistoryConnection() {
    super();
  }

  protected GraphQLResearchPollSurveyQuestionHistoryConnection(Parcel parcel) {
    super(parcel);
  }
}
