package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete PageLikersConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLPageLikersConnection extends GeneratedGraphQLPageLikersConnection {
  public GraphQLPageLikersConnection() {
    super();
  }

  protected GraphQLPageLikersConnection(Parcel parcel) {
    super(parcel);
  }
}
