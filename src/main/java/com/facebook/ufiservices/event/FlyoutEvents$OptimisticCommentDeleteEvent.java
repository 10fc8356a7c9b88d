/*
 * Names the local comment by its id alone, with no comment model attached.
 */
package com.facebook.ufiservices.event;

/**
 * Posted to take a not yet posted comment out of the list.
 */
public class FlyoutEvents$OptimisticCommentDeleteEvent extends FlyoutEvent {
  public final String commentId;

  public FlyoutEvents$OptimisticCommentDeleteEvent(String commentId) {
    this.commentId = commentId;
  }
}
