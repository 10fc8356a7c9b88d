package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete PageRecentPostersConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLPageRecentPostersConnection extends GeneratedGraphQLPageRecentPostersConnection {
  public GraphQLPageRecentPostersConnection() {
    super();
  }

  protected GraphQLPageRecentPostersConnection(Parcel parcel) {
    super(parcel);
  }
}
