/*
 * Gives the generated FocusedPhoto base a concrete type that Jackson binds through
 * GraphQLFocusedPhotoDeserializer; both constructors only pass through to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FocusedPhoto model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFocusedPhotoDeserializer.class)
public class GraphQLFocusedPhoto extends GeneratedGraphQLFocusedPhoto {
  public GraphQLFocusedPhoto() {
    super();
  }

  protected GraphQLFocusedPhoto(Parcel parcel) {
    super(parcel);
  }
}
