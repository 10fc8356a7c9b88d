package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete NotificationStoriesEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLNotificationStoriesEdgeDeserializer.class)
public class GraphQLNotificationStoriesEdge extends GeneratedGraphQLNotificationStoriesEdge {
  public GraphQLNotificationStoriesEdge() {
    super();
  }

  protected GraphQLNotificationStoriesEdge(Parcel parcel) {
    super(parcel);
  }
}
