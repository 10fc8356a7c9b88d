/*
 * Concrete model with no fields or logic of its own: both constructors pass straight to the
 * generated base, and JSON reading is routed to its registered deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete LikedProfilesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLLikedProfilesConnectionDeserializer.class)
public class GraphQLLikedProfilesConnection extends GeneratedGraphQLLikedProfilesConnection {
  public GraphQLLikedProfilesConnection() {
    super();
  }

  protected GraphQLLikedProfilesConnection(Parcel parcel) {
    super(parcel);
  }
}
