/*
 * Adds nothing to its generated base but the Jackson annotation that sends JSON input through
 * GraphQLGreetingCardDeserializer; both constructors only delegate to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GreetingCard model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGreetingCardDeserializer.class)
public class GraphQLGreetingCard extends GeneratedGraphQLGreetingCard {
  public GraphQLGreetingCard() {
    super();
  }

  protected GraphQLGreetingCard(Parcel parcel) {
    super(parcel);
  }
}
