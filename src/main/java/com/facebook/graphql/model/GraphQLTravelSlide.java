/*
 * Travel slide model read by Jackson through GraphQLTravelSlideDeserializer; both constructors
 * only call GeneratedGraphQLTravelSlide.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TravelSlide model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTravelSlideDeserializer.class)
public class GraphQLTravelSlide extends GeneratedGraphQLTravelSlide {
  public GraphQLTravelSlide() {
    super();
  }

  /**
   * The Parcel is passed unchanged to super.
   */
  protected GraphQLTravelSlide(Parcel parcel) {
    super(parcel);
  }
}
