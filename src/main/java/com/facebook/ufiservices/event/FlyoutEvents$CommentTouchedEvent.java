/*
 * Carries each touch on a comment together with the view that received it.
 */
package com.facebook.ufiservices.event;

import android.view.MotionEvent;

import com.facebook.ufiservices.ui.FbCommentView;

/**
 * Posted for each touch on a comment's view, so its pressed state can follow the gesture.
 */
public class FlyoutEvents$CommentTouchedEvent extends FlyoutEvent {
  /**
   * Despite its name, this holds the comment's view, not the GraphQLComment model.
   */
  public final FbCommentView comment;
  /**
   * The raw touch data, from which subscribers read the gesture's action and position.
   */
  public final MotionEvent motionEvent;

  public FlyoutEvents$CommentTouchedEvent(FbCommentView comment, MotionEvent motionEvent) {
    this.comment = comment;
    this.motionEvent = motionEvent;
  }
}
