/*
 * Installs one internal scroll listener on the ListView and fans its events out to the listener
 * set through setOnScrollListener and to every listener added with addOnScrollListener.
 * Scroll-state changes also drive onScrollStateChange, which tells a held user interaction
 * controller when scrolling starts and stops. After the children draw, dispatchDraw draws the
 * sticky header over them, runs the queued after-draw runnables once, then notifies the draw
 * listeners.
 */
package com.facebook.widget.listview;

import com.facebook.widget.OnDrawListenerSet;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.inject.FbInjector;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A ListView that hands its scroll events to several listeners, can tell the user interaction
 * controller while it is scrolled, pins its adapter's sticky headers and runs work after it draws.
 */
public class BetterListView extends ListView {
  /**
   * These are the extra scroll listeners. Each dispatch walks a copy, so a listener may add or
   * remove listeners while being notified.
   */
  private final List<AbsListView.OnScrollListener> scrollListeners = Lists.newArrayList();
  private final OnDrawListenerSet onDrawListeners = new OnDrawListenerSet();
  private final List<Runnable> afterDrawRunnables = Lists.newArrayList();
  @Nullable private AbsListView.OnScrollListener onScrollListener;
  @Nullable private StickyHeader stickyHeader;
  @Nullable private UserInteractionController userInteractionController;
  /**
   * Records whether startInteraction has been sent without a matching endInteraction, which keeps
   * start and end paired.
   */
  private boolean interacting;

  public BetterListView(Context context) {
    super(context);
    init();
  }

  public BetterListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BetterListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // The super setter is called only here. The overridden setOnScrollListener just stores its
    // argument, so this dispatcher stays installed for the life of the list.
    super.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The controller hears of a state change before any listener does.
        onScrollStateChange(scrollState);
        if (onScrollListener != null) {
          onScrollListener.onScrollStateChanged(view, scrollState);
        }
        for (AbsListView.OnScrollListener listener : Lists.newArrayList(scrollListeners)) {
          listener.onScrollStateChanged(view, scrollState);
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollListener != null) {
          onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        for (AbsListView.OnScrollListener listener : Lists.newArrayList(scrollListeners)) {
          listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
      }
    });
  }

  /**
   * The list look the app's lists share: no cache colour, no fading edges, no scrolling cache.
   */
  public final void applyDefaults() {
    setCacheColorHint(Color.TRANSPARENT);
    setVerticalFadingEdgeEnabled(false);
    setScrollingCacheEnabled(false);
  }

  /**
   * While true, the user interaction controller hears when a scroll starts and when it stops, so
   * work that would stutter the list waits.
   */
  public final void setBroadcastInteractionChanges(boolean broadcast) {
    if (!broadcast) {
      // An interaction in progress gets its end sent before the controller is dropped. Once the
      // controller is null, onScrollStateChange returns early and the end would never be sent.
      onScrollStateChange(AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
      this.userInteractionController = null;
    } else if (this.userInteractionController == null) {
      // An existing controller is kept, so enabling twice does not fetch it again.
      this.userInteractionController = DefaultUserInteractionController.getInstance(FbInjector.get(getContext()));
    }
  }

  private void onScrollStateChange(int scrollState) {
    boolean nowInteracting = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    // Repeated states are dropped, so two non-idle states in a row, such as a touch scroll
    // followed by a fling, send only one start.
    if (this.userInteractionController == null || nowInteracting == this.interacting) {
      return;
    }
    this.interacting = nowInteracting;
    if (nowInteracting) {
      this.userInteractionController.startInteraction(this);
    } else {
      this.userInteractionController.endInteraction(this);
    }
  }

  @Override
  public void setOnScrollListener(@Nullable AbsListView.OnScrollListener listener) {
    // The listener is only stored. The dispatcher installed in init forwards to it before the
    // listeners from addOnScrollListener.
    this.onScrollListener = listener;
  }

  public final void addOnScrollListener(AbsListView.OnScrollListener listener) {
    this.scrollListeners.add(listener);
  }

  public final void setStickyHeaderEnabled(boolean enabled) {
    // Each enable creates a new StickyHeader, and invalidate redraws the list so the header
    // appears or disappears at once.
    this.stickyHeader = enabled ? new StickyHeader(this) : null;
    invalidate();
  }

  /**
   * The row view shown for the adapter position, or null while it is off screen.
   */
  @Nullable
  public final View getViewForPosition(int position) {
    // Children exist only for visible rows and are indexed from the first visible one: with first
    // visible 10, position 12 is child 2 and position 9 gives null.
    int index = position - getFirstVisiblePosition();
    if (index < 0 || index >= getChildCount()) {
      return null;
    }
    return getChildAt(index);
  }

  public final boolean isAtTop() {
    // An empty list counts as at the top. Otherwise the first row must be visible, with its top
    // not above the list's top padding.
    return getChildCount() == 0
        || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getListPaddingTop());
  }

  public final boolean isAtBottom() {
    int childCount = getChildCount();
    // This mirrors isAtTop: the last position must be showing, with its bottom not below the
    // height minus the bottom padding.
    return childCount == 0
        || (getLastVisiblePosition() == getCount() - 1
            && getChildAt(childCount - 1).getBottom() <= getHeight() - getListPaddingBottom());
  }

  /**
   * True while the adapter has no rows of its own, header and footer views aside.
   */
  public final boolean isListEmpty() {
    // getCount includes header and footer views, so they are subtracted.
    return getCount() - getHeaderViewsCount() - getFooterViewsCount() <= 0;
  }

  /**
   * Runs the runnable once, right after the list next draws.
   */
  public final void runAfterDraw(Runnable runnable) {
    this.afterDrawRunnables.add(runnable);
    // The invalidate call ensures that a draw happens to run the runnable.
    invalidate();
  }

  /**
   * Drops the listeners and pending work given to the list, and ends an interaction it reported.
   */
  public final void release() {
    // release leaves the sticky header and the draw listeners in place.
    setBroadcastInteractionChanges(false);
    this.onScrollListener = null;
    this.scrollListeners.clear();
    this.afterDrawRunnables.clear();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // The header is drawn after the children so that it sits on top of them.
    if (this.stickyHeader != null) {
      this.stickyHeader.draw(canvas);
    }
    if (!this.afterDrawRunnables.isEmpty()) {
      // The runnables are copied and cleared before running. A runnable that queues another
      // through runAfterDraw adds it for the next draw, not to the loop in progress.
      List<Runnable> runnables = Lists.newArrayList(this.afterDrawRunnables);
      this.afterDrawRunnables.clear();
      for (Runnable runnable : runnables) {
        runnable.run();
      }
    }
    // Draw listeners run last, after the after-draw work.
    this.onDrawListeners.dispatchOnDraw();
  }

  /**
   * Adds a draw listener beside the others: it is told after each draw until it answers true.
   */
  public final void addOnDrawListener(OnDrawListenerSet$OnDrawListener listener) {
    this.onDrawListeners.addListener(listener);
  }

  /**
   * Replaces the list's draw listener: it is told after each draw until it answers true.
   */
  public final void setOnDrawListenerTo(OnDrawListenerSet$OnDrawListener listener) {
    this.onDrawListeners.setListener(listener);
  }
}
