/*
 * Stories connection model. Jackson uses GraphQLTimelineStoriesConnectionDeserializer for it, and
 * both constructors only delegate to GeneratedGraphQLTimelineStoriesConnection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineStoriesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineStoriesConnectionDeserializer.class)
public class GraphQLTimelineStoriesConnection extends GeneratedGraphQLTimelineStoriesConnection {
  public GraphQLTimelineStoriesConnection() {
    super();
  }

  /**
   * Reachable from this package and from subclasses; the Parcel is handed on unchanged.
   */
  protected GraphQLTimelineStoriesConnection(Parcel parcel) {
    super(parcel);
  }
}
