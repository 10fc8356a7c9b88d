/*
 * Adds nothing to its generated base but the Jackson annotation that sends JSON input through
 * GraphQLGreetingCardTemplateDeserializer; both constructors only delegate to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GreetingCardTemplate model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGreetingCardTemplateDeserializer.class)
public class GraphQLGreetingCardTemplate extends GeneratedGraphQLGreetingCardTemplate {
  public GraphQLGreetingCardTemplate() {
    super();
  }

  protected GraphQLGreetingCardTemplate(Parcel parcel) {
    super(parcel);
  }
}
