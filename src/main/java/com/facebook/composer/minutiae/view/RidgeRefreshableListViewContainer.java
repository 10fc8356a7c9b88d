/*
 * Watches touches without consuming them. onInterceptTouchEvent always returns false, so the list
 * keeps scrolling while this container measures the drag. A pull counts at most once per gesture.
 * Every refresh path goes through refresh, which does nothing while disabled or with no listener
 * set.
 */
package com.facebook.composer.minutiae.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the picker's list and asks its listener to refresh when the list, scrolled to its top, is
 * pulled down far enough, or when a refresh is asked for. While disabled it never refreshes.
 */
public class RidgeRefreshableListViewContainer extends FrameLayout {
  private static final int PULL_DISTANCE_DP = 64;

  /**
   * The threshold in pixels is 64 dp times the screen density; at density 2 that is 128 px.
   */
  private final float pullDistance;
  private RidgeRefreshableListViewContainer$OnRefreshListener onRefreshListener;
  private boolean disabled;
  /**
   * The Y of a down event that began a valid pull, or -1 when there is none or the pull has
   * already been used.
   */
  private float downY = -1;

  public RidgeRefreshableListViewContainer(Context context) {
    this(context, null);
  }

  public RidgeRefreshableListViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    pullDistance = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
  }

  public final void setOnRefreshListener(RidgeRefreshableListViewContainer$OnRefreshListener listener) {
    this.onRefreshListener = listener;
  }

  public final void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  /** Starts a refresh when true; false leaves the list as it is. */
  public final void setRefreshing(boolean refreshing) {
    if (refreshing) {
      refresh();
    }
  }

  /** Refreshes as if the list had been pulled down. */
  public final void executePartialPullToRefresh() {
    refresh();
  }

  private void refresh() {
    if (!disabled && onRefreshListener != null) {
      onRefreshListener.onRefresh();
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Only the first child is checked for being scrolled to its top.
    View list = getChildCount() > 0 ? getChildAt(0) : null;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A pull only counts when it starts with the list at its top.
        downY = list != null && !list.canScrollVertically(-1) ? event.getY() : -1;
        break;
      case MotionEvent.ACTION_MOVE:
        // Example at density 2: a pull starting at y 100 refreshes once a move goes past y 228.
        // downY is then reset, so the rest of that gesture cannot refresh again.
        if (downY >= 0 && event.getY() - downY > pullDistance) {
          downY = -1;
          refresh();
        }
        break;
      default:
        // Up, cancel and every other action end the gesture.
        downY = -1;
        break;
    }
    return false;
  }
}
