/*
 * One-method callback that receives the raw MotionEvent of each ACTION_UP the frame layout
 * intercepts.
 */
package com.facebook.composer.ui.underwood;

import android.view.MotionEvent;

/**
 * Told of each touch that ends (ACTION_UP) anywhere in an ActionUpTouchInterceptorFrameLayout.
 */
public interface ActionUpTouchInterceptorFrameLayout$OnActionUpListener {
  void onActionUp(MotionEvent event);
}
