/*
 * A public no-argument constructor and a protected Parcel constructor that only call the generated
 * base, plus an annotation that routes Jackson to the matching deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FriendsWhoLikeConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFriendsWhoLikeConnectionDeserializer.class)
public class GraphQLFriendsWhoLikeConnection extends GeneratedGraphQLFriendsWhoLikeConnection {
  public GraphQLFriendsWhoLikeConnection() {
    super();
  }

  protected GraphQLFriendsWhoLikeConnection(Parcel parcel) {
    super(parcel);
  }
}
