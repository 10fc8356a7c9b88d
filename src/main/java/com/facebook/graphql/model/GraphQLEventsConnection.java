/*
 * Concrete events connection model with nothing of its own. The annotation points Jackson at its
 * own deserializer, and both constructors pass through to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EventsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEventsConnectionDeserializer.class)
public class GraphQLEventsConnection extends GeneratedGraphQLEventsConnection {
  public GraphQLEventsConnection() {
    super();
  }

  protected GraphQLEventsConnection(Parcel parcel) {
    super(parcel);
  }
}
