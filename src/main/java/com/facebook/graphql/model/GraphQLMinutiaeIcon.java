/*
 * Binds this type to its deserializer for Jackson and leaves every field, along with the Parcel
 * constructor, to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete MinutiaeIcon model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLMinutiaeIconDeserializer.class)
public class GraphQLMinutiaeIcon extends GeneratedGraphQLMinutiaeIcon {
  public GraphQLMinutiaeIcon() {
    super();
  }

  protected GraphQLMinutiaeIcon(Parcel parcel) {
    super(parcel);
  }
}
