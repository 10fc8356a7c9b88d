/*
 * Carries the comment as it stood before the tap, so its like state is the one the tap is
 * reversing.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when the viewer taps like on a comment; the comment is as it was before the tap.
 */
public class FlyoutEvents$CommentLikeClickedEvent extends FlyoutEvent {
  public final GraphQLComment comment;

  public FlyoutEvents$CommentLikeClickedEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
