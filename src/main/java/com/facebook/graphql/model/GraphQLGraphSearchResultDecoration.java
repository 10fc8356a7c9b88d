/*
 * Adds just two constructors delegating to the generated base, the Parcel one protected, and ties
 * Jackson to the deserializer that maps comments and lineage_snippets.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GraphSearchResultDecoration model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGraphSearchResultDecorationDeserializer.class)
public class GraphQLGraphSearchResultDecoration extends GeneratedGraphQLGraphSearchResultDecoration {
  public GraphQLGraphSearchResultDecoration() {
    super();
  }

  protected GraphQLGraphSearchResultDecoration(Parcel parcel) {
    super(parcel);
  }
}
