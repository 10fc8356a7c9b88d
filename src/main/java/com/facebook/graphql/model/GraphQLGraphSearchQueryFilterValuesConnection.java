/*
 * Declares nothing beyond two constructors that defer to the generated base, one empty and one
 * that reads a Parcel, and the annotation that makes Jackson use the matching deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GraphSearchQueryFilterValuesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGraphSearchQueryFilterValuesConnectionDeserializer.class)
public class GraphQLGraphSearchQueryFilterValuesConnection extends GeneratedGraphQLGraphSearchQueryFilterValuesConnection {
  public GraphQLGraphSearchQueryFilterValuesConnection() {
    super();
  }

  protected GraphQLGraphSearchQueryFilterValuesConnection(Parcel parcel) {
    super(parcel);
  }
}
