/*
 * Concrete targeting-description model that Jackson builds through
 * GraphQLTargetingDescriptionDeserializer; its constructors only pass on to the base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TargetingDescription model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTargetingDescriptionDeserializer.class)
public class GraphQLTargetingDescription extends GeneratedGraphQLTargetingDescription {
  public GraphQLTargetingDescription() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTargetingDescription(Parcel parcel) {
    super(parcel);
  }
}
