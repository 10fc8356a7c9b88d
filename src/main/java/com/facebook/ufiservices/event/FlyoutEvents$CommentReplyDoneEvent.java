/*
 * Carries the comment's feedback as it stands after the viewer leaves its replies.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLFeedback;

import javax.annotation.Nullable;

/**
 * Posted when the viewer leaves the replies of a comment, with the comment's feedback as it is
 * now, so the comment list can show the new replies.
 */
public class FlyoutEvents$CommentReplyDoneEvent extends FlyoutEvent {
  /**
   * This may be null, so subscribers must check it before they refresh the comment list from it.
   */
  @Nullable public final GraphQLFeedback feedback;

  public FlyoutEvents$CommentReplyDoneEvent(@Nullable GraphQLFeedback feedback) {
    this.feedback = feedback;
  }
}
