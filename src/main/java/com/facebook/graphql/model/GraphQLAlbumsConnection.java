/*
 * Concrete albums connection decoded by its annotated deserializer; its empty and Parcel
 * constructors forward to the generated base, which declares nodes.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AlbumsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAlbumsConnectionDeserializer.class)
public class GraphQLAlbumsConnection extends GeneratedGraphQLAlbumsConnection {
  public GraphQLAlbumsConnection() {
    super();
  }

  protected GraphQLAlbumsConnection(Parcel parcel) {
    super(parcel);
  }
}
