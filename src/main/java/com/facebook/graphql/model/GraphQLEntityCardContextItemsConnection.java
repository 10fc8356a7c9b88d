/*
 * Concrete EntityCardContextItemsConnection model, bound to its deserializer for JSON. Its
 * constructors hand straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EntityCardContextItemsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEntityCardContextItemsConnectionDeserializer.class)
public class GraphQLEntityCardContextItemsConnection extends GeneratedGraphQLEntityCardContextItemsConnection {
  public GraphQLEntityCardContextItemsConnection() {
    super();
  }

  /**
   * Rebuilds from a parcel. Reading the fields is the base's job.
   */
  protected GraphQLEntityCardContextItemsConnection(Parcel parcel) {
    super(parcel);
  }
}
