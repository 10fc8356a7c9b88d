/*
 * Gives the face-box tag suggestions connection a concrete type that JSON reading binds to through
 * its annotation. Its three constructors hand an empty start, a Parcel or a builder straight to
 * the generated base and add no state of their own.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FaceBoxTagSuggestionsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFaceBoxTagSuggestionsConnectionDeserializer.class)
public class GraphQLFaceBoxTagSuggestionsConnection extends GeneratedGraphQLFaceBoxTagSuggestionsConnection {
  public GraphQLFaceBoxTagSuggestionsConnection() {
    super();
  }

  protected GraphQLFaceBoxTagSuggestionsConnection(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLFaceBoxTagSuggestionsConnection(GraphQLFaceBoxTagSuggestionsConnection$Builder builder) {
    super(builder);
  }
}
