/*
 * Gives the generated FriendsConnection base a concrete type that Jackson binds through
 * GraphQLFriendsConnectionDeserializer; both constructors only pass through to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FriendsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFriendsConnectionDeserializer.class)
public class GraphQLFriendsConnection extends GeneratedGraphQLFriendsConnection {
  public GraphQLFriendsConnection() {
    super();
  }

  protected GraphQLFriendsConnection(Parcel parcel) {
    super(parcel);
  }
}
