/*
 * Binds the photos-taken-here connection model to its JSON deserializer; only the no-argument and
 * Parcel constructors are forwarded to the generated base, and none takes a builder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PhotosTakenHereConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhotosTakenHereConnectionDeserializer.class)
public class GraphQLPhotosTakenHereConnection extends GeneratedGraphQLPhotosTakenHereConnection {
  public GraphQLPhotosTakenHereConnection() {
    super();
  }

  protected GraphQLPhotosTakenHereConnection(Parcel parcel) {
    super(parcel);
  }
}
