/*
 * No state or behavior of its own: the constructors hand off to the generated base, and the
 * annotation names the deserializer Jackson uses for this type.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SuggestedVideoConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSuggestedVideoConnectionDeserializer.class)
public class GraphQLSuggestedVideoConnection extends GeneratedGraphQLSuggestedVideoConnection {
  public GraphQLSuggestedVideoConnection() {
    super();
  }

  protected GraphQLSuggestedVideoConnection(Parcel parcel) {
    super(parcel);
  }
}
