/*
 * Names by id alone the comment feedback whose likers should be shown in place.
 */
package com.facebook.ufiservices.event;

/**
 * Posted to show the likers of a comment's feedback in place.
 */
public class FlyoutEvents$SwitchInlineCommentLikersEvent extends FlyoutEvent {
  public final String feedbackId;

  public FlyoutEvents$SwitchInlineCommentLikersEvent(String feedbackId) {
    this.feedbackId = feedbackId;
  }
}
