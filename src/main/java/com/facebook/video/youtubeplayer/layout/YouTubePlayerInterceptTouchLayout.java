/*
 * Layout around the YouTube player that sees touches on their way down to its children and reports
 * the first finger of each gesture to one listener.
 */
package com.facebook.video.youtubeplayer.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Holds the YouTube player and tells its listener when a touch begins; the touch itself still goes
 * on to the player.
 */
public class YouTubePlayerInterceptTouchLayout extends RelativeLayout {
  private YouTubePlayerInterceptTouchLayout$OnInterceptTouchListener listener;

  /**
   * The two-argument constructor is the one layout inflation from XML calls.
   */
  public YouTubePlayerInterceptTouchLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setOnInterceptTouchListener(
      YouTubePlayerInterceptTouchLayout$OnInterceptTouchListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Only the first finger down starts a gesture; later fingers (ACTION_POINTER_DOWN) and moves
    // are not reported, and with no listener set the touch simply passes.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
      listener.onInterceptTouch();
    }
    // Returning false never takes the gesture, so the player underneath still gets every event.
    return false;
  }
}
