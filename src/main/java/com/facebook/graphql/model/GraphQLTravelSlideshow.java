/*
 * Travel slideshow model whose Jackson deserializer is GraphQLTravelSlideshowDeserializer; the
 * constructors forward to GeneratedGraphQLTravelSlideshow and add nothing.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TravelSlideshow model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTravelSlideshowDeserializer.class)
public class GraphQLTravelSlideshow extends GeneratedGraphQLTravelSlideshow {
  public GraphQLTravelSlideshow() {
    super();
  }

  /**
   * The Parcel is not touched here.
   */
  protected GraphQLTravelSlideshow(Parcel parcel) {
    super(parcel);
  }
}
