/*
 * Concrete targeting-description-sentence model that Jackson builds through
 * GraphQLTargetingDescriptionSentenceDeserializer; both constructors only pass on to the base
 * class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TargetingDescriptionSentence model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTargetingDescriptionSentenceDeserializer.class)
public class GraphQLTargetingDescriptionSentence extends GeneratedGraphQLTargetingDescriptionSentence {
  public GraphQLTargetingDescriptionSentence() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTargetingDescriptionSentence(Parcel parcel) {
    super(parcel);
  }
}
