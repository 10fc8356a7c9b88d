package com.facebook.groups.feed.controller;

/** What a groups feed screen hears from its pager. */
public interface GroupsFeedPager$PagerListener {
  /** A page was put into the pager's feed unit collection. */
  void onPageLoaded();

  /** A page could not be fetched. */
  void onLoadFailed();

  /**
   * The feed was loaded from its first page again, so stories the server dropped should be
   * synced away; stateChanged is true when the viewer asked for the reload.
   */
  void onConsistencyStateChanged(boolean stateChanged);

  /** Loading started or ended; hasContent tells whether the feed holds any story now. */
  void onLoadStateUpdated(boolean hasContent);
}
