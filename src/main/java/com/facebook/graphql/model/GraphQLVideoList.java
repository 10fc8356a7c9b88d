/*
 * Concrete VideoList model that adds only an empty constructor and one reading from a Parcel; the
 * generated base does all the work.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete VideoList model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLVideoListDeserializer.class)
public class GraphQLVideoList extends GeneratedGraphQLVideoList {
  public GraphQLVideoList() {
    super();
  }

  protected GraphQLVideoList(Parcel parcel) {
    super(parcel);
  }
}
