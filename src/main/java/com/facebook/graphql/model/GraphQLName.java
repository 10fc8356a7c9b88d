/*
 * Binds the Name model to its deserializer through the annotation; both constructors pass straight
 * through to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Name model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLNameDeserializer.class)
public class GraphQLName extends GeneratedGraphQLName {
  public GraphQLName() {
    super();
  }

  protected GraphQLName(Parcel parcel) {
    super(parcel);
  }
}
