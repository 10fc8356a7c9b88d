package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete SubstoriesConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLSubstoriesConnection extends GeneratedGraphQLSubstoriesConnection {
  public GraphQLSubstoriesConnection() {
    super();
  }

  protected GraphQLSubstoriesConnection(Parcel parcel) {
    super(parcel);
  }
}
