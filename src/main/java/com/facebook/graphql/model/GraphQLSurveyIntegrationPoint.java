/*
 * Concrete integration-point model with no fields or logic of its own; the empty and Parcel
 * constructors forward to the generated base, and the annotation picks its deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SurveyIntegrationPoint model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSurveyIntegrationPointDeserializer.class)
public class GraphQLSurveyIntegrationPoint extends GeneratedGraphQLSurveyIntegrationPoint {
  public GraphQLSurveyIntegrationPoint() {
    super();
  }

  protected GraphQLSurveyIntegrationPoint(Parcel parcel) {
    super(parcel);
  }
}
