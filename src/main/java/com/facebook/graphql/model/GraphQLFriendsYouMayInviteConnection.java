/*
 * Supplies both constructors the generated base needs, empty and Parcel-restoring, each just
 * calling super, and names the deserializer Jackson should use for this class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FriendsYouMayInviteConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFriendsYouMayInviteConnectionDeserializer.class)
public class GraphQLFriendsYouMayInviteConnection extends GeneratedGraphQLFriendsYouMayInviteConnection {
  public GraphQLFriendsYouMayInviteConnection() {
    super();
  }

  protected GraphQLFriendsYouMayInviteConnection(Parcel parcel) {
    super(parcel);
  }
}
