/*
 * A notification edge that adds one client-side flag to the generated base's cursor and node. Only
 * the builder constructor sets the flag; the Parcel and no-argument constructors leave it false.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete NotificationStoriesEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLNotificationStoriesEdgeDeserializer.class)
public class GraphQLNotificationStoriesEdge extends GeneratedGraphQLNotificationStoriesEdge {
  // Kept by the client with its cached notifications; not parceled.
  @JsonIgnore
  private boolean isFlagged;

  public GraphQLNotificationStoriesEdge() {
    super();
  }

  protected GraphQLNotificationStoriesEdge(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLNotificationStoriesEdge(GraphQLNotificationStoriesEdge$Builder builder) {
    // Cursor and node go to the base constructor; the flag is kept in this class and has no key in
    // the edge deserializer's table.
    super(builder.cursor, builder.node);
    isFlagged = builder.isFlagged;
  }

  /** Whether the user flagged the notification on this device. */
  public final boolean isFlagged() {
    return isFlagged;
  }
}
