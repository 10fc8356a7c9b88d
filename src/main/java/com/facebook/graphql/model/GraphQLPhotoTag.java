/*
 * Binds the photo tag model to GraphQLPhotoTagDeserializer for JSON and forwards each constructor,
 * including the Parcel and builder ones, straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PhotoTag model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhotoTagDeserializer.class)
public class GraphQLPhotoTag extends GeneratedGraphQLPhotoTag {
  public GraphQLPhotoTag() {
    super();
  }

  protected GraphQLPhotoTag(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLPhotoTag(GraphQLPhotoTag$Builder builder) {
    super(builder);
  }
}
