/*
 * Carries the touched view and its MotionEvent; both references are stored as passed, without
 * copying, so handlers see the same MotionEvent object the view received.
 */
package com.facebook.feed.util.event;

import android.view.MotionEvent;

import com.facebook.ufiservices.ui.FbCommentView;

/**
 * A comment view was touched (pressed or released).
 */
public class UfiEvents$CommentTouchedEvent extends FeedEvent {
  public final FbCommentView target;
  public final MotionEvent motionEvent;

  public UfiEvents$CommentTouchedEvent(FbCommentView target, MotionEvent motionEvent) {
    this.target = target;
    this.motionEvent = motionEvent;
  }
}
