/*
 * Concrete similar pages connection model exposing only its generated base's default and parcel
 * constructors; JSON reading uses the deserializer in its annotation.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SimilarPagesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSimilarPagesConnectionDeserializer.class)
public class GraphQLSimilarPagesConnection extends GeneratedGraphQLSimilarPagesConnection {
  public GraphQLSimilarPagesConnection() {
    super();
  }

  protected GraphQLSimilarPagesConnection(Parcel parcel) {
    super(parcel);
  }
}
