/*
 * Adds nothing to its generated base: both constructors just pass through, and the annotation
 * routes Jackson to GraphQLStreetAddressDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete StreetAddress model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStreetAddressDeserializer.class)
public class GraphQLStreetAddress extends GeneratedGraphQLStreetAddress {
  public GraphQLStreetAddress() {
    super();
  }

  protected GraphQLStreetAddress(Parcel parcel) {
    super(parcel);
  }
}
