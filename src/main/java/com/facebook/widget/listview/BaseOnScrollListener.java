/*
 * Implements both scroll callbacks as empty methods, so a subclass overrides only scroll-state
 * changes or only scroll positions.
 */
package com.facebook.widget.listview;

import android.widget.AbsListView;

/**
 * An OnScrollListener that heeds nothing, for subclasses that heed only some of the events.
 */
public class BaseOnScrollListener implements AbsListView.OnScrollListener {
  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
  }
}
