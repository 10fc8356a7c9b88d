/*
 * Tracks one touch sequence and calls the click listener when a press is released without having
 * moved more than 8 dp from its start on either axis. ACTION_DOWN starts capture and records the
 * start point. ACTION_MOVE drops the click once the slop is exceeded. ACTION_UP ends capture and
 * reports the click. ACTION_CANCEL discards the gesture. isCapturingGesture tells callers whether
 * a press is in progress.
 */
package com.facebook.drawablehierarchy.controller;

import android.content.res.Resources;
import android.view.MotionEvent;

import javax.annotation.Nullable;

/**
 * Turns a press and release that stays within a small distance into a click.
 */
public class GestureDetector {
  /**
   * Told when a click is detected.
   */
  public interface ClickListener {
    boolean onClick();
  }

  private static final float SLOP_DP = 8f;

  private final float mSingleTapSlopPx;
  @Nullable private ClickListener mClickListener;
  private boolean mIsCapturingGesture;
  private boolean mIsClickCandidate;
  private float mActionDownX;
  private float mActionDownY;

  public GestureDetector(Resources resources) {
    // Converts the slop to pixels: on a display with density 2.0, 8 dp becomes 16 px.
    mSingleTapSlopPx = SLOP_DP * resources.getDisplayMetrics().density;
    init();
  }

  public final void init() {
    mClickListener = null;
    reset();
  }

  public final void reset() {
    mIsCapturingGesture = false;
    mIsClickCandidate = false;
  }

  public final void setClickListener(@Nullable ClickListener clickListener) {
    mClickListener = clickListener;
  }

  public final boolean isCapturingGesture() {
    return mIsCapturingGesture;
  }

  public final boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mIsCapturingGesture = true;
        mIsClickCandidate = true;
        mActionDownX = event.getX();
        mActionDownY = event.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        // Each axis is checked on its own, so a 10 px move along x at density 1 cancels the click
        // even if y is unchanged. Moving back toward the start does not restore it.
        if (Math.abs(event.getX() - mActionDownX) > mSingleTapSlopPx
            || Math.abs(event.getY() - mActionDownY) > mSingleTapSlopPx) {
          mIsClickCandidate = false;
        }
        break;
      case MotionEvent.ACTION_UP:
        mIsCapturingGesture = false;
        if (mIsClickCandidate && mClickListener != null) {
          // The value returned by onClick is ignored.
          mClickListener.onClick();
        }
        mIsClickCandidate = false;
        break;
      case MotionEvent.ACTION_CANCEL:
        reset();
        break;
      default:
        break;
    }
    // Every event is reported as consumed, including events with other actions.
    return true;
  }
}
