/*
 * Concrete time-range model that Jackson builds through GraphQLTimeRangeDeserializer; its
 * constructors only pass on to the base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimeRange model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimeRangeDeserializer.class)
public class GraphQLTimeRange extends GeneratedGraphQLTimeRange {
  public GraphQLTimeRange() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTimeRange(Parcel parcel) {
    super(parcel);
  }
}
