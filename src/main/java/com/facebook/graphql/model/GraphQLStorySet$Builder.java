/*
 * Extends the generated builder with a way to set the stories straight from a list.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

/**
 * Builds StorySet models; the field setters are the generated builder's, plus the stories.
 */
public class GraphQLStorySet$Builder extends GeneratedGraphQLStorySet$Builder {
  public GraphQLStorySet$Builder() {
    super();
  }

  /** The set shows just these stories. */
  public final GraphQLStorySet$Builder setStories(ImmutableList<GraphQLStory> stories) {
    // Wraps the list in a new connection and replaces any connection the builder held before.
    allStories = new GraphQLStorySetStoriesConnection(stories);
    return this;
  }
}
