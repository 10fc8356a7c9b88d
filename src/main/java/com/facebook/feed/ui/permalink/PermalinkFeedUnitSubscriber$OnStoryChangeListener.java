/*
 * Callback through which the subscriber hands each changed story to the screen.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Told of each changed copy of the story that the permalink shows.
 */
public interface PermalinkFeedUnitSubscriber$OnStoryChangeListener {
  void onStoryChanged(GraphQLStory story);
}
