/*
 * Guava Function that maps a story to whatever its getAttachedStory returns, letting a story-typed
 * part run on the attached story instead of the outer one.
 */
package com.facebook.feed.rows.sections;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

import javax.annotation.Nullable;

/**
 * Maps a story to its attached story.
 */
final class AttachedStorySectionHelper$1 implements Function<GraphQLStory, GraphQLStory> {
  @Override
  public final GraphQLStory apply(GraphQLStory feedUnit) {
    return getAttachedStory(feedUnit);
  }

  private static GraphQLStory getAttachedStory(@Nullable GraphQLStory feedUnit) {
    return feedUnit.getAttachedStory();
  }
}
