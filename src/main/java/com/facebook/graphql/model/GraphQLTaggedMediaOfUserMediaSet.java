/*
 * Concrete tagged-media model that Jackson builds through
 * GraphQLTaggedMediaOfUserMediaSetDeserializer; both constructors only pass on to the base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggedMediaOfUserMediaSet model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggedMediaOfUserMediaSetDeserializer.class)
public class GraphQLTaggedMediaOfUserMediaSet extends GeneratedGraphQLTaggedMediaOfUserMediaSet {
  public GraphQLTaggedMediaOfUserMediaSet() {
    super();
  }

  /**
   * Protected, so only this package or subclasses can rebuild an instance from a Parcel.
   */
  protected GraphQLTaggedMediaOfUserMediaSet(Parcel parcel) {
    super(parcel);
  }
}
