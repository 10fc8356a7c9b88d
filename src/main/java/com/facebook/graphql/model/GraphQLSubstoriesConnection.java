/*
 * Adds no fields or logic to its generated base. Besides the empty and Parcel constructors, it can
 * be constructed from a GeneratedGraphQLSubstoriesConnection.Builder, which is handed straight to
 * the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SubstoriesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSubstoriesConnectionDeserializer.class)
public class GraphQLSubstoriesConnection extends GeneratedGraphQLSubstoriesConnection {
  public GraphQLSubstoriesConnection() {
    super();
  }

  protected GraphQLSubstoriesConnection(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLSubstoriesConnection(GeneratedGraphQLSubstoriesConnection.Builder builder) {
    super(builder);
  }
}
