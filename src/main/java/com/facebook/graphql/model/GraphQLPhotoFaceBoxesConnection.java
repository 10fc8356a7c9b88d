/*
 * Binds the face boxes connection model to its JSON deserializer and forwards the no-argument,
 * Parcel and builder constructors unchanged to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PhotoFaceBoxesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhotoFaceBoxesConnectionDeserializer.class)
public class GraphQLPhotoFaceBoxesConnection extends GeneratedGraphQLPhotoFaceBoxesConnection {
  public GraphQLPhotoFaceBoxesConnection() {
    super();
  }

  protected GraphQLPhotoFaceBoxesConnection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Only a GraphQLPhotoFaceBoxesConnection$Builder is accepted here, not a plain instance of the
   * generated builder it extends.
   */
  protected GraphQLPhotoFaceBoxesConnection(GraphQLPhotoFaceBoxesConnection$Builder builder) {
    super(builder);
  }
}
