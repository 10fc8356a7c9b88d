/*
 * Binds Jackson to the star-raters deserializer and adds a default constructor and a Parcel
 * constructor, both of which defer to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageStarRatersConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageStarRatersConnectionDeserializer.class)
public class GraphQLPageStarRatersConnection extends GeneratedGraphQLPageStarRatersConnection {
  public GraphQLPageStarRatersConnection() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPageStarRatersConnection(Parcel parcel) {
    super(parcel);
  }
}
