/*
 * A concrete connection model that adds no state or logic; its no-argument and Parcel constructors
 * defer to the generated base, and Jackson uses the annotated deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete StructuredSurveyQuestionsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStructuredSurveyQuestionsConnectionDeserializer.class)
public class GraphQLStructuredSurveyQuestionsConnection extends GeneratedGraphQLStructuredSurveyQuestionsConnection {
  public GraphQLStructuredSurveyQuestionsConnection() {
    super();
  }

  protected GraphQLStructuredSurveyQuestionsConnection(Parcel parcel) {
    super(parcel);
  }
}
