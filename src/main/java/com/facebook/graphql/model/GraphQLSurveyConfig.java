/*
 * Concrete survey-config model with nothing beyond its generated base; the constructors pass
 * through, and Jackson uses GraphQLSurveyConfigDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SurveyConfig model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSurveyConfigDeserializer.class)
public class GraphQLSurveyConfig extends GeneratedGraphQLSurveyConfig {
  public GraphQLSurveyConfig() {
    super();
  }

  protected GraphQLSurveyConfig(Parcel parcel) {
    super(parcel);
  }
}
