/*
 * Gives the generated FriendList base a concrete type that Jackson binds through
 * GraphQLFriendListDeserializer; the constructors only pass through to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FriendList model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFriendListDeserializer.class)
public class GraphQLFriendList extends GeneratedGraphQLFriendList {
  public GraphQLFriendList() {
    super();
  }

  protected GraphQLFriendList(Parcel parcel) {
    super(parcel);
  }
}
