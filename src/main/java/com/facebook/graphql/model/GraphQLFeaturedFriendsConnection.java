/*
 * Gives the featured friends connection a concrete type for JSON reading. It can be built only
 * empty or from a Parcel, and both paths go straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FeaturedFriendsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFeaturedFriendsConnectionDeserializer.class)
public class GraphQLFeaturedFriendsConnection extends GeneratedGraphQLFeaturedFriendsConnection {
  public GraphQLFeaturedFriendsConnection() {
    super();
  }

  protected GraphQLFeaturedFriendsConnection(Parcel parcel) {
    super(parcel);
  }
}
