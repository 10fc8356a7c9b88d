/*
 * Declares no state; both constructors forward to
 * GeneratedGraphQLTaggableActivitySuggestionsConnection. The annotation routes JSON to a
 * deserializer whose own key map is empty, so all of its keys come from FbJsonDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivitySuggestionsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivitySuggestionsConnectionDeserializer.class)
public class GraphQLTaggableActivitySuggestionsConnection extends GeneratedGraphQLTaggableActivitySuggestionsConnection {
  public GraphQLTaggableActivitySuggestionsConnection() {
    super();
  }

  protected GraphQLTaggableActivitySuggestionsConnection(Parcel parcel) {
    super(parcel);
  }
}
