/*
 * Single-method callback; ReactionHeaderView$1 calls it only with a non-null story.
 */
package com.facebook.reaction.ui;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Told when the viewer taps a header whose post failed with a retriable error: the story to post
 * again.
 */
public interface ReactionHeaderView$PostInteractionListener {
  void onRetryPost(GraphQLStory story);
}
