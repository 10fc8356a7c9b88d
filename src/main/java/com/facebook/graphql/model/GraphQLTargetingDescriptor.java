/*
 * Concrete targeting-descriptor model that Jackson builds through
 * GraphQLTargetingDescriptorDeserializer; its constructors only pass on to the base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TargetingDescriptor model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTargetingDescriptorDeserializer.class)
public class GraphQLTargetingDescriptor extends GeneratedGraphQLTargetingDescriptor {
  public GraphQLTargetingDescriptor() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTargetingDescriptor(Parcel parcel) {
    super(parcel);
  }
}
