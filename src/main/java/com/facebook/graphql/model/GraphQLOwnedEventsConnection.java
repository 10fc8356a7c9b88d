/*
 * Binds the OwnedEventsConnection model to its deserializer through the JsonDeserialize
 * annotation; both constructors only delegate, the parcel one so the generated base reads the
 * parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete OwnedEventsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLOwnedEventsConnectionDeserializer.class)
public class GraphQLOwnedEventsConnection extends GeneratedGraphQLOwnedEventsConnection {
  public GraphQLOwnedEventsConnection() {
    super();
  }

  protected GraphQLOwnedEventsConnection(Parcel parcel) {
    super(parcel);
  }
}
