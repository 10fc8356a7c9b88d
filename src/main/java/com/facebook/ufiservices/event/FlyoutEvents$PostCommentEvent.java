/*
 * Carries the feedback that now holds the posted comment, along with optional logging context.
 */
package com.facebook.ufiservices.event;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;

import javax.annotation.Nullable;

/**
 * Posted when a comment has been posted, with the feedback that now holds it.
 */
public class FlyoutEvents$PostCommentEvent extends FlyoutEvent {
  /**
   * This is the feedback after the post, so it already includes the new comment.
   */
  public final GraphQLFeedback feedback;
  /**
   * Null when no logging context was supplied, so subscribers must check it before they log.
   */
  @Nullable public final FeedbackLoggingParams loggingParams;

  public FlyoutEvents$PostCommentEvent(GraphQLFeedback feedback,
      @Nullable FeedbackLoggingParams loggingParams) {
    this.feedback = feedback;
    this.loggingParams = loggingParams;
  }
}
