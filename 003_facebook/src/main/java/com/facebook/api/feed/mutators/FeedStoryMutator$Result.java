package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A change to one story: the story as changed, and the top-level feed unit that now holds it (the
 * story itself when it stands alone in the feed).
 */
public class FeedStoryMutator$Result {
  private final GraphQLStory story;
  private final FeedUnit feedUnit;

  public FeedStoryMutator$Result(GraphQLStory story, FeedUnit feedUnit) {
    this.story = story;
    this.feedUnit = feedUnit;
  }

  public final GraphQLStory getStory() {
    return story;
  }

  public final FeedUnit getFeedUnit() {
    return feedUnit;
  }
}
