/*
 * Adds nothing to its generated base: the constructors pass through, and Jackson is pointed at
 * GraphQLTVAiringDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TVAiring model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTVAiringDeserializer.class)
public class GraphQLTVAiring extends GeneratedGraphQLTVAiring {
  public GraphQLTVAiring() {
    super();
  }

  protected GraphQLTVAiring(Parcel parcel) {
    super(parcel);
  }
}
