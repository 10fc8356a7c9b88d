/*
 * Has only two pass-through constructors, empty and from a Parcel, and an annotation selecting its
 * own deserializer for Jackson.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GeoRectangle model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGeoRectangleDeserializer.class)
public class GraphQLGeoRectangle extends GeneratedGraphQLGeoRectangle {
  public GraphQLGeoRectangle() {
    super();
  }

  protected GraphQLGeoRectangle(Parcel parcel) {
    super(parcel);
  }
}
