/*
 * Scroll listener that asks the fragment for another page when the last list item becomes visible.
 */
package com.facebook.groups.treehouse.settings;

import android.widget.AbsListView;

/**
 * Loads the next page of groups when the list is scrolled to its end, once per arrival there.
 */
class GroupsFullListSettingsFragment$3 implements AbsListView.OnScrollListener {
  final GroupsFullListSettingsFragment fragment;
  private boolean atBottom;

  GroupsFullListSettingsFragment$3(GroupsFullListSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // The flag is set after the check, so staying at the end through further scroll events calls
    // loadMore only once, and scrolling away clears the flag. An empty list counts as being at the
    // end, because 0 + 0 equals 0.
    if (firstVisibleItem + visibleItemCount == totalItemCount) {
      if (!atBottom) {
        fragment.loadMore();
      }
      atBottom = true;
    } else {
      atBottom = false;
    }
  }
}
