/*
 * Carries the comment's state after a like change, together with the outcome of the request.
 */
package com.facebook.ufiservices.event;

import com.facebook.common.util.TriState;
import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when the viewer's like of a comment changes: the comment as it now stands and whether the
 * request succeeded (UNSET while it is still running).
 */
public class FlyoutEvents$CommentLikeActionResultEvent extends FlyoutEvent {
  public final GraphQLComment comment;
  /**
   * A TriState, unlike the boolean in LikeActionResultEvent, so subscribers must handle all three
   * of its values, not two.
   */
  public final TriState success;

  public FlyoutEvents$CommentLikeActionResultEvent(GraphQLComment comment, TriState success) {
    this.comment = comment;
    this.success = success;
  }
}
