/*
 * Defines units backed by one story; when the story changes, the unit is replaced by a copy rather
 * than changed in place.
 */
package com.facebook.graphql.model;

/**
 * A feed unit that shows a story of its own; when the story changes, the unit is copied with the
 * new story.
 */
public interface StorylizableUnit extends FeedUnit {
  GraphQLStory getStory();

  /**
   * A copy of this unit showing the given story, made at timeMs.
   */
  StorylizableUnit copyWithStory(GraphQLStory story, long timeMs);
}
