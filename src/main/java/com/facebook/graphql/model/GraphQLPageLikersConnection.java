/*
 * Gives the PageLikersConnection model a concrete type tied to its JSON deserializer; its count,
 * nodes and page info are declared in GeneratedGraphQLPageLikersConnection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageLikersConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageLikersConnectionDeserializer.class)
public class GraphQLPageLikersConnection extends GeneratedGraphQLPageLikersConnection {
  public GraphQLPageLikersConnection() {
    super();
  }

  protected GraphQLPageLikersConnection(Parcel parcel) {
    super(parcel);
  }
}
