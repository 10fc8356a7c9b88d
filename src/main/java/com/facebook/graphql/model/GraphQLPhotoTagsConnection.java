/*
 * Binds the tags connection model to its JSON deserializer; all three constructors pass straight
 * through to the generated base, which declares the edges and nodes fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PhotoTagsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhotoTagsConnectionDeserializer.class)
public class GraphQLPhotoTagsConnection extends GeneratedGraphQLPhotoTagsConnection {
  public GraphQLPhotoTagsConnection() {
    super();
  }

  protected GraphQLPhotoTagsConnection(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLPhotoTagsConnection(GraphQLPhotoTagsConnection$Builder builder) {
    super(builder);
  }
}
