/*
 * Watches the touches going to its list without taking them, and starts a refresh when a downward
 * drag that began with the list at its top goes past a set distance. downY holds where such a drag
 * started, and refreshing keeps one refresh from starting on top of another. A pull calls
 * startRefresh (through any subclass override) before onRefresh. finishRefresh or stopRefresh
 * clears the state and hides the spinner.
 */
package com.facebook.widget.refreshableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds one list and asks its listener for a refresh when the list, scrolled to its top, is pulled
 * down far enough; a spinner over the list shows while the refresh runs, or from startRefresh
 * (which only shows it), until finishRefresh or stopRefresh.
 */
public class RefreshableListViewContainer extends FrameLayout implements RefreshableViewContainerLike {
  private static final int PULL_DISTANCE_DP = 64;

  /**
   * 64 dp in pixels, for example 128 at density 2.
   */
  private final float pullDistance;
  private final ProgressBar spinner;
  private RefreshableViewContainerLike$OnRefreshListener onRefreshListener;
  private boolean refreshing;
  /**
   * -1 means no pull is being tracked; a tracked start is a y of 0 or more.
   */
  private float downY = -1;

  public RefreshableListViewContainer(Context context) {
    this(context, null);
  }

  public RefreshableListViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    pullDistance = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    spinner = new ProgressBar(context);
    spinner.setVisibility(View.GONE);
    addView(spinner, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL));
  }

  @Override
  public void setOnRefreshListener(RefreshableViewContainerLike$OnRefreshListener listener) {
    this.onRefreshListener = listener;
  }

  @Override
  public void startRefresh() {
    // A second start while a refresh is running is ignored.
    if (refreshing) {
      return;
    }
    refreshing = true;
    spinner.setVisibility(View.VISIBLE);
    // Draws the spinner above children added after it, such as the list.
    spinner.bringToFront();
  }

  @Override
  public void finishRefresh() {
    endRefresh();
  }

  @Override
  public void stopRefresh() {
    endRefresh();
  }

  private void endRefresh() {
    refreshing = false;
    spinner.setVisibility(View.GONE);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    View list = getListChild();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A pull only counts when it starts with the list at its top.
        downY = list != null && !list.canScrollVertically(-1) ? event.getY() : -1;
        break;
      case MotionEvent.ACTION_MOVE:
        // At density 2: a drag that goes down at y=100 and moves to y=229 has gone 129 px, which
        // is over 128, so the refresh starts.
        if (downY >= 0 && event.getY() - downY > pullDistance) {
          // Tracking stops once the distance is passed, so one pull asks for at most one refresh,
          // however far it continues.
          downY = -1;
          // A pull made while a refresh is running, or with no listener set, is dropped.
          if (!refreshing && onRefreshListener != null) {
            startRefresh();
            onRefreshListener.onRefresh();
          }
        }
        break;
      default:
        // Up, cancel and every other action end tracking.
        downY = -1;
        break;
    }
    // Never intercepts, so the list still gets every touch and scrolls normally; the container
    // only watches.
    return false;
  }

  /**
   * Returns the first child other than the spinner that can scroll either way; failing that, the
   * first child other than the spinner; or null when the spinner is the only child.
   */
  private View getListChild() {
    View first = null;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != spinner) {
        if (first == null) {
          first = child;
        }
        if (child.canScrollVertically(-1) || child.canScrollVertically(1)) {
          return child;
        }
      }
    }
    return first;
  }
}
