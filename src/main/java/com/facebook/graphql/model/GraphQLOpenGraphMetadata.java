/*
 * Binds the OpenGraphMetadata model to its deserializer through the JsonDeserialize annotation;
 * both constructors only delegate, the parcel one letting the base read the parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete OpenGraphMetadata model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLOpenGraphMetadataDeserializer.class)
public class GraphQLOpenGraphMetadata extends GeneratedGraphQLOpenGraphMetadata {
  public GraphQLOpenGraphMetadata() {
    super();
  }

  protected GraphQLOpenGraphMetadata(Parcel parcel) {
    super(parcel);
  }
}
