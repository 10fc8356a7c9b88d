/*
 * Moves the content by scrolling the layout, so content offsets are scroll values of the opposite
 * sign: RIGHT uses a negative scrollX, DOWN a negative scrollY and UP a positive scrollY.
 * onInterceptTouchEvent watches each gesture from ACTION_DOWN and takes it once a move past the
 * touch slop picks an allowed direction. onTouchEvent then tracks the finger on that axis and, on
 * release, dismisses or resets. The dismissing and resetting flags carry an animated move until
 * computeScroll sees the scroller stop, and only then is the matching listener told.
 */
package com.facebook.fbui.draggable.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.facebook.fbui.draggable.Direction;

import java.util.Arrays;
import java.util.EnumSet;

import javax.annotation.Nullable;

/**
 * A frame the user can drag off the screen in the allowed directions. Let go past a third of the
 * way, it leaves the screen and is dismissed; otherwise it slides back.
 */
public class DismissibleFrameLayout extends SmoothScrollFrameLayout {

  /**
   * Compared with the scroll distance divided by the width or height: on a view 900 px wide,
   * releasing a rightward drag past 300 px dismisses it.
   */
  private static final float DISMISS_FRACTION = 1f / 3f;

  private final int touchSlop;
  /**
   * Every direction is allowed until setDirections narrows the set.
   */
  private EnumSet<Direction> directions = EnumSet.allOf(Direction.class);
  private boolean draggingEnabled = true;
  @Nullable private DismissibleFrameLayout$OnDismissListener dismissListener;
  @Nullable private DismissibleFrameLayout$OnResetListener resetListener;
  @Nullable private DismissibleFrameLayout$AnimationListener animationListener;

  private float downX;
  private float downY;
  @Nullable private Direction dragDirection;
  private boolean dismissing;
  private boolean resetting;

  public DismissibleFrameLayout(Context context) {
    this(context, null);
  }

  public DismissibleFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DismissibleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public final void setDirections(Direction[] directions) {
    // EnumSet.copyOf throws on an empty collection, so an empty array is handled on its own and
    // turns off every direction.
    this.directions = directions.length == 0
        ? EnumSet.noneOf(Direction.class)
        : EnumSet.copyOf(Arrays.asList(directions));
  }

  public final void setDraggingEnabled(boolean draggingEnabled) {
    this.draggingEnabled = draggingEnabled;
  }

  public final void setOnDismissListener(@Nullable DismissibleFrameLayout$OnDismissListener listener) {
    dismissListener = listener;
  }

  public final void setOnResetListener(@Nullable DismissibleFrameLayout$OnResetListener listener) {
    resetListener = listener;
  }

  public final void setAnimationListener(@Nullable DismissibleFrameLayout$AnimationListener listener) {
    animationListener = listener;
  }

  /**
   * Moves the content off the screen in the given direction, sliding when animated.
   */
  public final void dismiss(Direction direction, boolean animate) {
    if (dismissListener != null) {
      dismissListener.onDismissStart();
    }
    // Each target puts the content one full width or height off the screen on the side of the
    // direction.
    int x = direction == Direction.RIGHT ? -getWidth() : 0;
    int y = direction == Direction.DOWN ? -getHeight() : direction == Direction.UP ? getHeight() : 0;
    // Clears a pending reset so that computeScroll does not report onReset for a move that is now
    // a dismissal.
    resetting = false;
    if (animate) {
      dismissing = true;
      smoothScrollTo(x, y);
    } else {
      // Not animated: no scroll runs and dismissing stays false, so the listener has to be told
      // here.
      scrollTo(x, y);
      notifyDismissed();
    }
  }

  /**
   * Brings the content back into place, sliding when animated.
   */
  public final void resetPosition(boolean animate) {
    // Cancels a pending dismissal so that computeScroll does not report onDismiss once the content
    // is back in place.
    dismissing = false;
    if (animate) {
      resetting = true;
      smoothScrollTo(0, 0);
    } else {
      resetting = false;
      scrollTo(0, 0);
      if (resetListener != null) {
        resetListener.onReset();
      }
    }
  }

  private void notifyDismissed() {
    dismissing = false;
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  @Override
  public void computeScroll() {
    super.computeScroll();
    // The listeners wait for the animation to end; while isScrolling holds, both flags stay set.
    if (isScrolling()) {
      return;
    }
    if (dismissing) {
      notifyDismissed();
    } else if (resetting) {
      resetting = false;
      if (resetListener != null) {
        resetListener.onReset();
      }
    }
  }

  @Override
  protected void scrollToInternal(int x, int y, boolean invalidationState) {
    super.scrollToInternal(x, y, invalidationState);
    // Skipped before layout, while the width or height is zero, which would give infinite or NaN
    // offsets.
    if (animationListener != null && getWidth() > 0 && getHeight() > 0) {
      animationListener.onOffsetChanged(
          Math.abs(x) / (float) getWidth(), Math.abs(y) / (float) getHeight());
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!draggingEnabled) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        dragDirection = null;
        break;
      case MotionEvent.ACTION_MOVE:
        if (dragDirection == null) {
          dragDirection = findDragDirection(event.getX() - downX, event.getY() - downY);
        }
        break;
      default:
        break;
    }
    // Interception starts only once a direction is found, so taps and small or disallowed moves
    // still reach the children.
    return dragDirection != null;
  }

  @Nullable
  private Direction findDragDirection(float dx, float dy) {
    // The larger axis wins and must exceed the slop; a leftward horizontal drag returns null
    // because there is no LEFT. With a slop of 16, dx of 30 and dy of 10, the result is RIGHT if
    // RIGHT is allowed.
    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
      return dx > 0 && directions.contains(Direction.RIGHT) ? Direction.RIGHT : null;
    }
    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
      Direction direction = dy > 0 ? Direction.DOWN : Direction.UP;
      return directions.contains(direction) ? direction : null;
    }
    return null;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!draggingEnabled) {
      return false;
    }
    float dx = event.getX() - downX;
    float dy = event.getY() - downY;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        dragDirection = null;
        return true;
      case MotionEvent.ACTION_MOVE:
        if (dragDirection == null) {
          // The direction can still be unset here when the gesture came straight to this view, so
          // it is chosen on the first move past the slop.
          dragDirection = findDragDirection(dx, dy);
        }
        if (dragDirection == Direction.RIGHT) {
          // Clamped so the content never crosses to the other side: dragging back past the start
          // holds it at 0.
          scrollTo((int) -Math.max(dx, 0), 0);
        } else if (dragDirection == Direction.DOWN) {
          scrollTo(0, (int) -Math.max(dy, 0));
        } else if (dragDirection == Direction.UP) {
          scrollTo(0, (int) -Math.min(dy, 0));
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragDirection != null) {
          // The divisor is floored at 1 so that a view of zero size cannot divide by zero.
          float fraction = dragDirection == Direction.RIGHT
              ? Math.abs(getScrollX()) / (float) Math.max(getWidth(), 1)
              : Math.abs(getScrollY()) / (float) Math.max(getHeight(), 1);
          // Only a real release can dismiss; ACTION_CANCEL always slides the content back,
          // whatever the distance.
          if (event.getActionMasked() == MotionEvent.ACTION_UP && fraction > DISMISS_FRACTION) {
            dismiss(dragDirection, true);
          } else {
            resetPosition(true);
          }
          dragDirection = null;
        }
        return true;
      default:
        return true;
    }
  }
}
