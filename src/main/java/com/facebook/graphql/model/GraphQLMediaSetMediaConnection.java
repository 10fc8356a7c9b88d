/*
 * Ties this type to its deserializer through the Jackson annotation; both constructors, including
 * the one that reads from a Parcel, just forward to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete MediaSetMediaConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLMediaSetMediaConnectionDeserializer.class)
public class GraphQLMediaSetMediaConnection extends GeneratedGraphQLMediaSetMediaConnection {
  public GraphQLMediaSetMediaConnection() {
    super();
  }

  protected GraphQLMediaSetMediaConnection(Parcel parcel) {
    super(parcel);
  }
}
