/*
 * Two constructors that defer to the generated base, empty and Parcel-based, and an annotation
 * sending Jackson to the reader for detail_sentences.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GraphSearchSnippet model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGraphSearchSnippetDeserializer.class)
public class GraphQLGraphSearchSnippet extends GeneratedGraphQLGraphSearchSnippet {
  public GraphQLGraphSearchSnippet() {
    super();
  }

  protected GraphQLGraphSearchSnippet(Parcel parcel) {
    super(parcel);
  }
}
