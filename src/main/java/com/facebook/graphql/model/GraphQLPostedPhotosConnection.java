/*
 * The concrete PostedPhotosConnection model. It only forwards its no-argument constructor and its
 * Parcel constructor to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PostedPhotosConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPostedPhotosConnectionDeserializer.class)
public class GraphQLPostedPhotosConnection extends GeneratedGraphQLPostedPhotosConnection {
  public GraphQLPostedPhotosConnection() {
    super();
  }

  protected GraphQLPostedPhotosConnection(Parcel parcel) {
    super(parcel);
  }
}
