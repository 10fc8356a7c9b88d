/*
 * Names this type's deserializer for Jackson; the empty and Parcel constructors add nothing and
 * call the generated base directly.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete MultiBackgroundIcon model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLMultiBackgroundIconDeserializer.class)
public class GraphQLMultiBackgroundIcon extends GeneratedGraphQLMultiBackgroundIcon {
  public GraphQLMultiBackgroundIcon() {
    super();
  }

  protected GraphQLMultiBackgroundIcon(Parcel parcel) {
    super(parcel);
  }
}
