/*
 * Binds the PageChildLocationsConnection model to its deserializer through the JsonDeserialize
 * annotation; both constructors only delegate, the parcel one so all parcel reading stays in the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageChildLocationsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageChildLocationsConnectionDeserializer.class)
public class GraphQLPageChildLocationsConnection extends GeneratedGraphQLPageChildLocationsConnection {
  public GraphQLPageChildLocationsConnection() {
    super();
  }

  protected GraphQLPageChildLocationsConnection(Parcel parcel) {
    super(parcel);
  }
}
