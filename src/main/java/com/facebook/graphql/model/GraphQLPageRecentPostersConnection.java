/*
 * Binds Jackson to this model's registered deserializer and adds only a no-argument constructor
 * and a Parcel constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageRecentPostersConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageRecentPostersConnectionDeserializer.class)
public class GraphQLPageRecentPostersConnection extends GeneratedGraphQLPageRecentPostersConnection {
  public GraphQLPageRecentPostersConnection() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPageRecentPostersConnection(Parcel parcel) {
    super(parcel);
  }
}
