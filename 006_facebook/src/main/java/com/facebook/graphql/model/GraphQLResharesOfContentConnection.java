package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete ResharesOfContentConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLResharesOfContentConnection extends GeneratedGraphQLResharesOfContentConnection {
  public GraphQLResharesOfContentConnection() {
    super();
  }

  protected GraphQLResharesOfContentConnection(Parcel parcel) {
    super(parcel);
  }
}
