/*
 * Declares no state; both constructors forward to GeneratedGraphQLTaggableActivitySuggestionsEdge.
 * JSON goes to its deserializer, which maps seven keys, including node and cursor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivitySuggestionsEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivitySuggestionsEdgeDeserializer.class)
public class GraphQLTaggableActivitySuggestionsEdge extends GeneratedGraphQLTaggableActivitySuggestionsEdge {
  public GraphQLTaggableActivitySuggestionsEdge() {
    super();
  }

  protected GraphQLTaggableActivitySuggestionsEdge(Parcel parcel) {
    super(parcel);
  }
}
