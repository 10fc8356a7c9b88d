/*
 * Records where each touch goes down and passes that spot on when the view's click fires.
 */
package com.facebook.ui.clickwithpositionlistener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the clicks on a view to a ClickWithPositionListener, with the position where the touch
 * that made the click went down.
 */
public class ClickWithPositionListenerBinder {
  private final ClickWithPositionListener listener;

  public ClickWithPositionListenerBinder(ClickWithPositionListener listener) {
    this.listener = listener;
  }

  public final void bind(View view) {
    // Shared by the two listeners of one bind call. It holds x then y of the last down, or 0,0
    // before any touch.
    final float[] downPosition = new float[2];
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
          downPosition[0] = event.getX();
          downPosition[1] = event.getY();
        }
        // Returning false leaves the touch to the view, which then raises the click. A down at
        // 10,20 followed by an up reports 10,20.
        return false;
      }
    });
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        listener.onClick(clicked, downPosition[0], downPosition[1]);
      }
    });
  }

  /** Takes the listeners bind set off the view, so a recycled view does not report old clicks. */
  public static void unbind(View view) {
    view.setOnTouchListener(null);
    view.setOnClickListener(null);
    // setOnClickListener marks the view clickable even when given null, so this call has to come
    // after it.
    view.setClickable(false);
  }
}
