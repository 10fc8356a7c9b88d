/*
 * Reports the result of a like or unlike request on the flyout's feedback.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLFeedback;

import javax.annotation.Nullable;

/**
 * Posted when a like or unlike of the flyout's feedback has finished: the feedback as it now
 * stands, whether the request succeeded, and the id of the liked object (a photo) when the flyout
 * was opened for one.
 */
public class FlyoutEvents$LikeActionResultEvent extends FlyoutEvent {
  public final GraphQLFeedback feedback;
  /**
   * A plain boolean, unlike the TriState of CommentLikeActionResultEvent, so there is no
   * in-progress value here.
   */
  public final boolean success;
  /**
   * Null when the flyout was not opened for a separate object, so subscribers must check it before
   * they use it.
   */
  @Nullable public final String targetId;

  public FlyoutEvents$LikeActionResultEvent(GraphQLFeedback feedback, boolean success,
      @Nullable String targetId) {
    this.feedback = feedback;
    this.success = success;
    this.targetId = targetId;
  }
}
