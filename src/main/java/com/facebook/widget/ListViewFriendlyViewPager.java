/*
 * Watches each gesture from its down point and, once a drag passes the touch slop and is more
 * horizontal than vertical, asks its parents not to intercept, so a surrounding list cannot take a
 * sideways swipe. Every event still goes through CustomViewPager's handling, so turning swiping
 * off still stops paging.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.facebook.ui.recyclablepager.RecyclablePagerAdapter;

import javax.annotation.Nullable;

/**
 * A pager that lives in a vertically scrolling list. With reliable swiping on, a drag that is
 * more horizontal than vertical keeps the list from taking the gesture over, so the swipe is not
 * lost halfway.
 */
public class ListViewFriendlyViewPager extends CustomViewPager {
  private final int touchSlop;
  private boolean reliableSwiping;
  private float downX;
  private float downY;

  public ListViewFriendlyViewPager(Context context) {
    this(context, null);
  }

  public ListViewFriendlyViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Touch slop scaled for the screen density, in px.
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public final void enableReliableSwiping() {
    reliableSwiping = true;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (reliableSwiping) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          downX = event.getX();
          downY = event.getY();
          break;
        case MotionEvent.ACTION_MOVE:
          float dx = Math.abs(event.getX() - downX);
          float dy = Math.abs(event.getY() - downY);
          ViewParent parent = getParent();
          // Example: with a slop of 16, a move from (100, 200) to (130, 210) gives dx 30 and dy
          // 10, so the parent is told; a move to (110, 240) is not.
          if (parent != null && dx > touchSlop && dx > dy) {
            parent.requestDisallowInterceptTouchEvent(true);
          }
          break;
        default:
          break;
      }
    }
    return super.onInterceptTouchEvent(event);
  }

  /** The page view showing the adapter's item at the position, or null while none does. */
  @Nullable
  public final View getViewAtPosition(int position) {
    // Null whenever the adapter is not a RecyclablePagerAdapter, including when there is none.
    return getAdapter() instanceof RecyclablePagerAdapter
        ? ((RecyclablePagerAdapter) getAdapter()).getViewAtPosition(this, position) : null;
  }
}
