/*
 * Declares no state; the default and Parcel constructors forward to
 * GeneratedGraphQLTaggableActivityIconTerm. JSON goes to
 * GraphQLTaggableActivityIconTermDeserializer, which maps only text.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivityIconTerm model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivityIconTermDeserializer.class)
public class GraphQLTaggableActivityIconTerm extends GeneratedGraphQLTaggableActivityIconTerm {
  public GraphQLTaggableActivityIconTerm() {
    super();
  }

  protected GraphQLTaggableActivityIconTerm(Parcel parcel) {
    super(parcel);
  }
}
