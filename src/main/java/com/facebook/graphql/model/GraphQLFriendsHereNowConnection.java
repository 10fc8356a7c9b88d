/*
 * Gives the generated FriendsHereNowConnection base a concrete type that Jackson binds through
 * GraphQLFriendsHereNowConnectionDeserializer; both constructors only pass through to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FriendsHereNowConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFriendsHereNowConnectionDeserializer.class)
public class GraphQLFriendsHereNowConnection extends GeneratedGraphQLFriendsHereNowConnection {
  public GraphQLFriendsHereNowConnection() {
    super();
  }

  protected GraphQLFriendsHereNowConnection(Parcel parcel) {
    super(parcel);
  }
}
