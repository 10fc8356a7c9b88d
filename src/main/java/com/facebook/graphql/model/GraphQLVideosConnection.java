/*
 * Adds only constructors to the generated VideosConnection base: an empty one for JSON reading and
 * one that reads from a Parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete VideosConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLVideosConnectionDeserializer.class)
public class GraphQLVideosConnection extends GeneratedGraphQLVideosConnection {
  public GraphQLVideosConnection() {
    super();
  }

  protected GraphQLVideosConnection(Parcel parcel) {
    super(parcel);
  }
}
