/*
 * Binds the NotificationStoriesDelta model, whose one JSON key is modified_edge, to its
 * deserializer; both constructors pass straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete NotificationStoriesDelta model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLNotificationStoriesDeltaDeserializer.class)
public class GraphQLNotificationStoriesDelta extends GeneratedGraphQLNotificationStoriesDelta {
  public GraphQLNotificationStoriesDelta() {
    super();
  }

  protected GraphQLNotificationStoriesDelta(Parcel parcel) {
    super(parcel);
  }
}
