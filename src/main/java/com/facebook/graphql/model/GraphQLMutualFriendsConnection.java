/*
 * Binds this type to its deserializer through the Jackson annotation; both constructors, including
 * the one that reads from a Parcel, defer entirely to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete MutualFriendsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLMutualFriendsConnectionDeserializer.class)
public class GraphQLMutualFriendsConnection extends GeneratedGraphQLMutualFriendsConnection {
  public GraphQLMutualFriendsConnection() {
    super();
  }

  protected GraphQLMutualFriendsConnection(Parcel parcel) {
    super(parcel);
  }
}
