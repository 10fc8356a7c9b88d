/*
 * Concrete connection model whose JSON nodes its deserializer reads as GraphQLTargetingDescriptor
 * items; the constructors only pass on to the base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The descriptors of one targeting description (the audience traits it names); every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTargetingDescriptionSentenceConnectionDeserializer.class)
public class GraphQLTargetingDescriptionSentenceConnection extends GeneratedGraphQLTargetingDescriptionSentenceConnection {
  public GraphQLTargetingDescriptionSentenceConnection() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTargetingDescriptionSentenceConnection(Parcel parcel) {
    super(parcel);
  }
}
