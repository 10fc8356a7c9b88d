/*
 * A concrete model that adds nothing to its generated base; both constructors pass straight
 * through, and Jackson reads it with the annotated deserializer, whose key table is empty.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SuggestedContentConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSuggestedContentConnectionDeserializer.class)
public class GraphQLSuggestedContentConnection extends GeneratedGraphQLSuggestedContentConnection {
  public GraphQLSuggestedContentConnection() {
    super();
  }

  protected GraphQLSuggestedContentConnection(Parcel parcel) {
    super(parcel);
  }
}
