/*
 * A scroll listener that reports to the picker activity's shared MinutiaeIconPickerState.
 */
package com.facebook.composer.minutiae.iconpicker;

import android.widget.AbsListView;

/**
 * Notes in the picker's state that the user scrolled the icon list.
 */
class ListViewOnScrollListener implements AbsListView.OnScrollListener {
  private final MinutiaeNewIconPickerActivity activity;

  ListViewOnScrollListener(MinutiaeNewIconPickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // Any movement, a touch scroll or a fling, sets the flag; nothing clears it, so one scroll
    // counts for the rest of the picker's life.
    if (scrollState != SCROLL_STATE_IDLE) {
      activity.pickerState.onScrolled();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
