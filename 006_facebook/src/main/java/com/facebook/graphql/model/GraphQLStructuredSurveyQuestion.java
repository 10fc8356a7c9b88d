package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete StructuredSurveyQuestion model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStructuredSurveyQuestionDeserializer.class)
public class GraphQLStructuredSurveyQuestion extends GeneratedGraphQLStructuredSurveyQuestion {
  public GraphQLStructuredSurveyQuestion() {
    super();
  }

  protected GraphQLStructuredSurveyQuestion(Parcel parcel) {
    super(parcel);
  }
}
