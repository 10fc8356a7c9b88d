package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete EditHistoryConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLEditHistoryConnection extends GeneratedGraphQLEditHistoryConnection {
  public GraphQLEditHistoryConnection() {
    super();
  }

  protected GraphQLEditHistoryConnection(Parcel parcel) {
    super(parcel);
  }
}
