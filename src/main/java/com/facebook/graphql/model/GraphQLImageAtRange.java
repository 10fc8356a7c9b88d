/*
 * Concrete ImageAtRange model whose no-argument, Parcel and builder constructors all forward to
 * the generated base, so every way of creating one shares that base's field handling.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ImageAtRange model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLImageAtRangeDeserializer.class)
public class GraphQLImageAtRange extends GeneratedGraphQLImageAtRange {
  public GraphQLImageAtRange() {
    super();
  }

  protected GraphQLImageAtRange(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLImageAtRange(GraphQLImageAtRange$Builder builder) {
    super(builder);
  }
}
