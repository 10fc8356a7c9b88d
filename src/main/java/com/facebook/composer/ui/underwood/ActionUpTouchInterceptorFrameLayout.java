/*
 * Frame layout that watches touch events on their way to its children without ever taking them.
 * Code registers one optional listener with setOnActionUpListener. Each time the framework offers
 * an event to onInterceptTouchEvent, the layout reports ACTION_UP to that listener and then lets
 * dispatch go on to the children as usual.
 */
package com.facebook.composer.ui.underwood;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * The composer screen's frame: it tells its listener of every touch that ends inside it (e.g. a
 * dragged attachment let go) before its children get the touch, and takes no touch itself.
 */
public class ActionUpTouchInterceptorFrameLayout extends FrameLayout {
  /**
   * Holds at most one listener; while it is null, touch events pass through and no one is
   * notified.
   */
  @Nullable private ActionUpTouchInterceptorFrameLayout$OnActionUpListener listener;

  public ActionUpTouchInterceptorFrameLayout(Context context) {
    super(context);
  }

  public ActionUpTouchInterceptorFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ActionUpTouchInterceptorFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Replaces any earlier listener; passing null stops the notifications.
   */
  public final void setOnActionUpListener(
      @Nullable ActionUpTouchInterceptorFrameLayout$OnActionUpListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // getActionMasked strips the pointer index bits, so only ACTION_UP matches here;
    // ACTION_POINTER_UP, when one of several fingers lifts, is not reported.
    if (listener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
      listener.onActionUp(event);
    }
    // Always false, so the layout never intercepts the gesture and the children still receive this
    // event, including the ACTION_UP just reported.
    return false;
  }
}
