/*
 * Concrete InteractorsConnection model with no-argument and Parcel constructors that forward to
 * the generated base; it is read from JSON through GraphQLInteractorsConnectionDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete InteractorsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLInteractorsConnectionDeserializer.class)
public class GraphQLInteractorsConnection extends GeneratedGraphQLInteractorsConnection {
  public GraphQLInteractorsConnection() {
    super();
  }

  protected GraphQLInteractorsConnection(Parcel parcel) {
    super(parcel);
  }
}
