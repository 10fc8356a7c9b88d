/*
 * Adds no state of its own: both constructors forward to GeneratedGraphQLTVSource, and the
 * annotation routes JSON input to GraphQLTVSourceDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TVSource model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTVSourceDeserializer.class)
public class GraphQLTVSource extends GeneratedGraphQLTVSource {
  public GraphQLTVSource() {
    super();
  }

  protected GraphQLTVSource(Parcel parcel) {
    super(parcel);
  }
}
