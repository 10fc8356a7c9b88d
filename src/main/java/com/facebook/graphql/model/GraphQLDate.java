/*
 * Concrete Date type bound to GraphQLDateDeserializer for JSON; both constructors pass straight to
 * the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Date model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLDateDeserializer.class)
public class GraphQLDate extends GeneratedGraphQLDate {
  public GraphQLDate() {
    super();
  }

  protected GraphQLDate(Parcel parcel) {
    super(parcel);
  }
}
