/*
 * Binds the OpenGraphObject model to its deserializer through the JsonDeserialize annotation; both
 * constructors only pass through to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete OpenGraphObject model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLOpenGraphObjectDeserializer.class)
public class GraphQLOpenGraphObject extends GeneratedGraphQLOpenGraphObject {
  public GraphQLOpenGraphObject() {
    super();
  }

  protected GraphQLOpenGraphObject(Parcel parcel) {
    super(parcel);
  }
}
