/*
 * Pass-through constructors only, one empty and one restoring from a Parcel via super, with
 * Jackson told to use its dedicated deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GraphSearchQueryTitle model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGraphSearchQueryTitleDeserializer.class)
public class GraphQLGraphSearchQueryTitle extends GeneratedGraphQLGraphSearchQueryTitle {
  public GraphQLGraphSearchQueryTitle() {
    super();
  }

  protected GraphQLGraphSearchQueryTitle(Parcel parcel) {
    super(parcel);
  }
}
