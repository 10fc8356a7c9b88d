/*
 * Adds only constructors, a no-argument one and a protected one that restores from a Parcel
 * through the generated base, and points Jackson at its own deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FriendsWhoVisitedConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFriendsWhoVisitedConnectionDeserializer.class)
public class GraphQLFriendsWhoVisitedConnection extends GeneratedGraphQLFriendsWhoVisitedConnection {
  public GraphQLFriendsWhoVisitedConnection() {
    super();
  }

  protected GraphQLFriendsWhoVisitedConnection(Parcel parcel) {
    super(parcel);
  }
}
