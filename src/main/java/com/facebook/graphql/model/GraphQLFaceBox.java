/*
 * Concrete FaceBox model that can be created empty, from a Parcel, or from a
 * GraphQLFaceBox$Builder, each by passing through to the generated base. Jackson reads it through
 * its own deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FaceBox model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFaceBoxDeserializer.class)
public class GraphQLFaceBox extends GeneratedGraphQLFaceBox {
  public GraphQLFaceBox() {
    super();
  }

  protected GraphQLFaceBox(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLFaceBox(GraphQLFaceBox$Builder builder) {
    super(builder);
  }
}
