/*
 * Sends each MotionEvent to the delegates in array order, skipping null entries, and stops at the
 * first that returns true, so later delegates never see that event.
 */
package com.facebook.common.ui.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Lets one view hand touches to several delegates: each event goes to the delegates in order
 * until one handles it.
 */
public class CompoundTouchDelegate extends TouchDelegate {
  private final TouchDelegate[] delegates;

  public CompoundTouchDelegate(View view, TouchDelegate[] delegates) {
    // The empty Rect gives the base class no area of its own; every decision is made by the
    // delegates.
    super(new Rect(), view);
    this.delegates = delegates;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    for (TouchDelegate delegate : delegates) {
      if (delegate != null && delegate.onTouchEvent(event)) {
        return true;
      }
    }
    return false;
  }
}
