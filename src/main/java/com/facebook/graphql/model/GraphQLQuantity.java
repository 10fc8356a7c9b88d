/*
 * Concrete Quantity model that only forwards both constructors to its generated base, with JSON
 * reading routed to GraphQLQuantityDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Quantity model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLQuantityDeserializer.class)
public class GraphQLQuantity extends GeneratedGraphQLQuantity {
  public GraphQLQuantity() {
    super();
  }

  protected GraphQLQuantity(Parcel parcel) {
    super(parcel);
  }
}
