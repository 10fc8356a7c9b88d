/*
 * Adds nothing to its generated base but the Jackson annotation that sends JSON input through
 * GraphQLGreetingCardSlidesConnectionDeserializer; the no-argument and Parcel constructors only
 * delegate to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GreetingCardSlidesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGreetingCardSlidesConnectionDeserializer.class)
public class GraphQLGreetingCardSlidesConnection extends GeneratedGraphQLGreetingCardSlidesConnection {
  public GraphQLGreetingCardSlidesConnection() {
    super();
  }

  protected GraphQLGreetingCardSlidesConnection(Parcel parcel) {
    super(parcel);
  }
}
