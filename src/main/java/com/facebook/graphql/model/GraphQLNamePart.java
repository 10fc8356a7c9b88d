/*
 * Binds the NamePart model to its deserializer, whose table maps length, offset and part; both
 * constructors defer entirely to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete NamePart model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLNamePartDeserializer.class)
public class GraphQLNamePart extends GeneratedGraphQLNamePart {
  public GraphQLNamePart() {
    super();
  }

  protected GraphQLNamePart(Parcel parcel) {
    super(parcel);
  }
}
