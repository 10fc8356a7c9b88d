/*
 * The immutable value returned by FeedStoryMutator's changes. getStory is the changed story, and
 * getFeedUnit is the rebuilt root above it. getComment is set only by toggleCommentLike.
 */
package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;

import javax.annotation.Nullable;

/**
 * A change to one story: the story as changed, the top-level feed unit that now holds it (the
 * story itself when it stands alone in the feed) and, for a change to one of its comments, that
 * comment as changed.
 */
public class FeedStoryMutator$Result {
  private final GraphQLStory story;
  private final FeedUnit feedUnit;
  @Nullable private final GraphQLComment comment;

  public FeedStoryMutator$Result(GraphQLStory story, FeedUnit feedUnit) {
    // Leaves the comment null, as every change except a comment like does.
    this(story, feedUnit, null);
  }

  public FeedStoryMutator$Result(GraphQLStory story, FeedUnit feedUnit, @Nullable GraphQLComment comment) {
    this.story = story;
    this.feedUnit = feedUnit;
    this.comment = comment;
  }

  public final GraphQLStory getStory() {
    return story;
  }

  public final FeedUnit getFeedUnit() {
    return feedUnit;
  }

  @Nullable
  public final GraphQLComment getComment() {
    return comment;
  }
}
