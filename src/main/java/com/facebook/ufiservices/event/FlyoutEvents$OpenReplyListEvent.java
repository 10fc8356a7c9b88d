/*
 * Carries the feedback of the comment whose replies the viewer opened.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Posted when the viewer opens the replies of a comment, with the comment's feedback, which holds
 * the replies.
 */
public class FlyoutEvents$OpenReplyListEvent extends FlyoutEvent {
  /**
   * Comes from the comment, not from the flyout's own top-level feedback.
   */
  public final GraphQLFeedback feedback;

  public FlyoutEvents$OpenReplyListEvent(GraphQLFeedback feedback) {
    this.feedback = feedback;
  }
}
