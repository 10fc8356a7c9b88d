/*
 * Keeps one TextView tab for each adapter page and refreshes titles, badges and selection through
 * syncTabs. syncTabs runs when the pager is attached, when a badge changes, when a page is
 * selected and when the scroll state changes. Because the bar installs itself as the pager's page
 * change listener, it forwards each event to the one listener set through setOnPageChangeListener.
 * Badge counts are kept by position, so a badge can be set before its tab exists.
 */
package com.facebook.groups.widget.tabbar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The chrome's tab bar: one tab per page of the pager, named by the page title, with an unread
 * badge count. Clicking a tab shows its page; the page change is passed on to the listener set
 * here, since the bar takes the pager's own listener.
 */
public class GroupsTabBarIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
  /**
   * A position with no entry reads as 0, which shows no badge.
   */
  private final SparseIntArray badgeCounts = new SparseIntArray();
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener pageChangeListener;

  public GroupsTabBarIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public final void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    // Replaces any listener already on the pager, so outside code must register through this bar.
    viewPager.setOnPageChangeListener(this);
    syncTabs();
  }

  public final void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.pageChangeListener = listener;
  }

  /**
   * Shows count on the tab at position; zero hides the badge.
   */
  public final void setBadgeCount(int position, int count) {
    // Stored even before a pager or adapter is set; syncTabs returns early then, and the badge
    // appears on a later sync.
    badgeCounts.put(position, count);
    syncTabs();
  }

  /**
   * Builds a tab for each page the adapter has now (it may add pages later) and marks the
   * current one.
   */
  private void syncTabs() {
    PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
    if (adapter == null) {
      return;
    }
    while (getChildCount() < adapter.getCount()) {
      // Each new tab takes the next child index, so tab i matches page i. The final copy lets each
      // click listener open its own page.
      final int position = getChildCount();
      TextView tab = new TextView(getContext());
      tab.setGravity(Gravity.CENTER);
      tab.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          viewPager.setCurrentItem(position);
        }
      });
      addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    for (int i = 0; i < getChildCount(); i++) {
      TextView tab = (TextView) getChildAt(i);
      CharSequence title = adapter.getPageTitle(i);
      int count = badgeCounts.get(i);
      // Example: title Events with count 3 shows "Events (3)"; a count of 0 or below shows the
      // title alone.
      tab.setText(count > 0 ? title + " (" + count + ")" : title);
      // Selection follows the pager's current item and is recomputed for every tab on each sync.
      tab.setSelected(i == viewPager.getCurrentItem());
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Scroll offsets don't change any tab, so they are only forwarded.
    if (pageChangeListener != null) {
      pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    // Tabs are refreshed before the outside listener hears of the change.
    syncTabs();
    if (pageChangeListener != null) {
      pageChangeListener.onPageSelected(position);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Syncing here also adds tabs for pages the adapter has gained since the last sync.
    syncTabs();
    if (pageChangeListener != null) {
      pageChangeListener.onPageScrollStateChanged(state);
    }
  }
}
