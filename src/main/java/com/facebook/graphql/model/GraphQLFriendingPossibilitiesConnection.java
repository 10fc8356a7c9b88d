/*
 * Gives the generated FriendingPossibilitiesConnection base a concrete type that Jackson binds
 * through GraphQLFriendingPossibilitiesConnectionDeserializer; both constructors only pass through
 * to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FriendingPossibilitiesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFriendingPossibilitiesConnectionDeserializer.class)
public class GraphQLFriendingPossibilitiesConnection extends GeneratedGraphQLFriendingPossibilitiesConnection {
  public GraphQLFriendingPossibilitiesConnection() {
    super();
  }

  protected GraphQLFriendingPossibilitiesConnection(Parcel parcel) {
    super(parcel);
  }
}
