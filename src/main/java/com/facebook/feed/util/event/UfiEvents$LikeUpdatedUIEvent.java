/*
 * Pairs a legacy post id with the stored feedback object; both references are final and kept as
 * given, without copying or null checks.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * A like was stored: the feedback, as the server now has it, of the post with this legacy id.
 */
public class UfiEvents$LikeUpdatedUIEvent extends FeedEvent {
  public final String postId;
  public final GraphQLFeedback feedback;

  public UfiEvents$LikeUpdatedUIEvent(String postId, GraphQLFeedback feedback) {
    this.postId = postId;
    this.feedback = feedback;
  }
}
