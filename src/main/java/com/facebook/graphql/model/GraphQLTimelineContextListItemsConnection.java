/*
 * Concrete model that Jackson reads through GraphQLTimelineContextListItemsConnectionDeserializer;
 * construction, empty or from a Parcel, is done entirely by the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineContextListItemsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineContextListItemsConnectionDeserializer.class)
public class GraphQLTimelineContextListItemsConnection extends GeneratedGraphQLTimelineContextListItemsConnection {
  public GraphQLTimelineContextListItemsConnection() {
    super();
  }

  /**
   * Open only to this package and to subclasses; the Parcel goes to super untouched.
   */
  protected GraphQLTimelineContextListItemsConnection(Parcel parcel) {
    super(parcel);
  }
}
