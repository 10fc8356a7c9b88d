/*
 * Decides per gesture whether the popover's content follows the finger. onInterceptTouchEvent
 * watches moves bound for child views and, once the movement passes the touch slop and the
 * delegate accepts, returns true so the rest of the gesture comes to onTouchEvent. onTouchEvent
 * moves the view by the distance from the down point and, on release, either asks the delegate to
 * dismiss or animates back to rest. A velocity tracker fed by both methods gives the speed used
 * for the delegate and the fling test.
 */
package com.facebook.widget.popover;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.facebook.fbui.draggable.Direction;

/**
 * Root view of a popover. A vertical drag that the delegate allows moves the content with the
 * finger; released past a quarter of the height (or flung) it dismisses, else it springs back.
 */
public class PopoverView extends FrameLayout {
  private static final int SPRING_BACK_DURATION_MS = 150;

  /**
   * Movement of this many pixels or less is never treated as a drag.
   */
  private final int touchSlop;
  private PopoverView$Delegate delegate;
  private VelocityTracker velocityTracker;
  private float downY;
  private boolean dragging;

  public PopoverView(Context context) {
    super(context);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public final void setDelegate(PopoverView$Delegate delegate) {
    this.delegate = delegate;
  }

  /** Puts the content back at rest, e.g. when the popover is shown again after a drag. */
  public final void resetDrag() {
    dragging = false;
    setTranslationY(0);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Feeding the tracker here as well means moves handled by children still count toward the
    // gesture's velocity.
    trackVelocity(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getRawY();
        // Each new gesture starts undecided, so the delegate is asked again.
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float distance = event.getRawY() - downY;
        if (!dragging && Math.abs(distance) > touchSlop && delegate != null) {
          Direction direction = distance > 0 ? Direction.DOWN : Direction.UP;
          // A refusal is not remembered: while dragging stays false the delegate is asked again on
          // every later move past the slop.
          dragging = delegate.handleSwipe(distance, currentVelocity(), direction);
        }
        break;
      default:
        break;
    }
    // Returning true takes the gesture from the children, which get a cancel, and later events go
    // to onTouchEvent.
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    trackVelocity(event);
    // Measured from the down point, e.g. down at 300 and now at 420 gives 120 pixels downward.
    float distance = event.getRawY() - downY;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        if (!dragging && Math.abs(distance) > touchSlop && delegate != null) {
          Direction direction = distance > 0 ? Direction.DOWN : Direction.UP;
          dragging = delegate.handleSwipe(distance, currentVelocity(), direction);
        }
        if (dragging) {
          setTranslationY(distance);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        float velocity = currentVelocity();
        // Integer division, e.g. a height of 1000 gives 250, so a release 260 pixels from the
        // start dismisses.
        boolean farEnough = Math.abs(distance) > getHeight() / 4;
        // The sign test counts a fling only in the drag's own direction, so flinging back up after
        // pulling down springs back instead.
        boolean flung = Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()
            && Math.signum(velocity) == Math.signum(distance);
        if (dragging && (farEnough || flung) && delegate != null) {
          delegate.onDismiss();
        } else {
          // Also runs when no drag started; then the view is already at rest.
          animate().translationY(0).setDuration(SPRING_BACK_DURATION_MS);
        }
        dragging = false;
        if (velocityTracker != null) {
          // The tracker is returned after each gesture; trackVelocity obtains a new one on the
          // next event.
          velocityTracker.recycle();
          velocityTracker = null;
        }
        return true;
      default:
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }
  }

  private void trackVelocity(MotionEvent event) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
  }

  private float currentVelocity() {
    if (velocityTracker == null) {
      return 0;
    }
    // 1000 gives the velocity in pixels per second.
    velocityTracker.computeCurrentVelocity(1000);
    return velocityTracker.getYVelocity();
  }
}
