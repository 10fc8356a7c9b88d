/*
 * Concrete connection model that adds only a constructor from a ready list of stories. Everything
 * else, including parcelling, comes from the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

/**
 * The concrete StorySetStoriesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStorySetStoriesConnectionDeserializer.class)
public class GraphQLStorySetStoriesConnection extends GeneratedGraphQLStorySetStoriesConnection {
  public GraphQLStorySetStoriesConnection() {
    super();
  }

  protected GraphQLStorySetStoriesConnection(Parcel parcel) {
    super(parcel);
  }

  /** A connection holding just these stories. */
  public GraphQLStorySetStoriesConnection(ImmutableList<GraphQLStory> nodes) {
    // Used by GraphQLStorySet$Builder.setStories; the list is passed to the generated base
    // unchanged.
    super(nodes);
  }
}
