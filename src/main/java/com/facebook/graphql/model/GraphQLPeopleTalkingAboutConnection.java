/*
 * Binds Jackson to this connection's deserializer and adds a default constructor and a Parcel
 * constructor, both of which defer to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PeopleTalkingAboutConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPeopleTalkingAboutConnectionDeserializer.class)
public class GraphQLPeopleTalkingAboutConnection extends GeneratedGraphQLPeopleTalkingAboutConnection {
  public GraphQLPeopleTalkingAboutConnection() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPeopleTalkingAboutConnection(Parcel parcel) {
    super(parcel);
  }
}
