/*
 * Concrete model for the connection of events occurring at a place. It adds nothing of its own:
 * the annotation points Jackson at its own deserializer, and both constructors pass through to the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EventsOccurringHereConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEventsOccurringHereConnectionDeserializer.class)
public class GraphQLEventsOccurringHereConnection extends GeneratedGraphQLEventsOccurringHereConnection {
  public GraphQLEventsOccurringHereConnection() {
    super();
  }

  protected GraphQLEventsOccurringHereConnection(Parcel parcel) {
    super(parcel);
  }
}
