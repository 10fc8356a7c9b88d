/*
 * Names the deserializer Jackson uses for this type and passes both constructors, the empty one
 * and the Parcel one, to the generated base unchanged.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete MediaSet model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLMediaSetDeserializer.class)
public class GraphQLMediaSet extends GeneratedGraphQLMediaSet {
  public GraphQLMediaSet() {
    super();
  }

  protected GraphQLMediaSet(Parcel parcel) {
    super(parcel);
  }
}
