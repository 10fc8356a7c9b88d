/*
 * Gives the face-box tag suggestions edge a concrete type for JSON reading through its annotation.
 * Its constructors pass an empty start, a Parcel or a builder to the generated base unchanged.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FaceBoxTagSuggestionsEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFaceBoxTagSuggestionsEdgeDeserializer.class)
public class GraphQLFaceBoxTagSuggestionsEdge extends GeneratedGraphQLFaceBoxTagSuggestionsEdge {
  public GraphQLFaceBoxTagSuggestionsEdge() {
    super();
  }

  protected GraphQLFaceBoxTagSuggestionsEdge(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLFaceBoxTagSuggestionsEdge(GraphQLFaceBoxTagSuggestionsEdge$Builder builder) {
    super(builder);
  }
}
