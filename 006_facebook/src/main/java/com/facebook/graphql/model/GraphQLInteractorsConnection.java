package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete InteractorsConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLInteractorsConnection extends GeneratedGraphQLInteractorsConnection {
  public GraphQLInteractorsConnection() {
    super();
  }

  protected GraphQLInteractorsConnection(Parcel parcel) {
    super(parcel);
  }
}
