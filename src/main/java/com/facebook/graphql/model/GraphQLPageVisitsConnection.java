/*
 * Binds Jackson to the visits-connection deserializer and adds a default constructor and a Parcel
 * constructor, both of which defer to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageVisitsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageVisitsConnectionDeserializer.class)
public class GraphQLPageVisitsConnection extends GeneratedGraphQLPageVisitsConnection {
  public GraphQLPageVisitsConnection() {
    super();
  }

  /**
   * Hands the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPageVisitsConnection(Parcel parcel) {
    super(parcel);
  }
}
