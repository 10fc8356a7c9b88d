/*
 * Binds the photos-taken-of connection model to its JSON deserializer and forwards the no-argument
 * and Parcel constructors to the generated base; no builder constructor is declared.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PhotosTakenOfConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhotosTakenOfConnectionDeserializer.class)
public class GraphQLPhotosTakenOfConnection extends GeneratedGraphQLPhotosTakenOfConnection {
  public GraphQLPhotosTakenOfConnection() {
    super();
  }

  protected GraphQLPhotosTakenOfConnection(Parcel parcel) {
    super(parcel);
  }
}
