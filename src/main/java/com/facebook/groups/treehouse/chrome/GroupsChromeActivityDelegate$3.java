/*
 * Drives the chrome toolbar and tab bookkeeping from pager scroll and page events. Scrolling
 * slides the toolbar vertically by an eased fraction of its height. Selecting a new page logs the
 * change from the old tab's fragment and plays a sound. Both selection and scroll-state changes
 * make the delegate load all tabs.
 */
package com.facebook.groups.treehouse.chrome;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.facebook.groups.widget.toolbar.GroupsToolBarView;
import com.nineoldandroids.view.ViewHelper;

class GroupsChromeActivityDelegate$3 implements ViewPager.OnPageChangeListener
{
  final GroupsChromeActivityDelegate delegate;
  final GroupsToolBarView toolBarView;

  GroupsChromeActivityDelegate$3(GroupsChromeActivityDelegate delegate, GroupsToolBarView toolBarView)
  {
    this.delegate = delegate;
    this.toolBarView = toolBarView;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    // Positions in tabsWithoutReverseSlide use the offset as is, others invert it. Position 1 at
    // offset 0.5 gives progress 0.5, translation 1 - 0.125 = 0.875, so the toolbar moves 87.5% of
    // its height; position 0 at offset 0 gives translation 0.
    float progress = !GroupsChromeActivityDelegate.tabsWithoutReverseSlide.contains(Integer.valueOf(position)) ? 1.0F - positionOffset : positionOffset;
    // Cubic ease-out of the toolbar slide.
    float translation = 1.0F - (float) Math.pow(1.0F - progress, 3.0);
    ViewHelper.setTranslationY(this.toolBarView, translation * this.toolBarView.getHeight());
  }

  @Override
  public final void onPageSelected(int position)
  {
    // Re-selecting the current tab skips the sound and logging, but tabs are still preloaded
    // below.
    if (position != this.delegate.currentTabPosition)
    {
      // Both fragments are read before currentTabPosition changes, so the old position still names
      // the previous tab.
      Fragment previousFragment = this.delegate.tabsPageAdapter.getFragment(this.delegate.currentTabPosition);
      Fragment selectedFragment = this.delegate.tabsPageAdapter.getFragment(position);
      this.delegate.currentTabPosition = position;
      this.delegate.soundUtil.playSound("tab_selector");
      this.delegate.navigationLogger.logFragmentChange(this.delegate.getContext(), previousFragment, selectedFragment);
    }
    this.delegate.preloadTabs();
  }

  @Override
  public final void onPageScrollStateChanged(int state)
  {
    this.delegate.preloadTabs();
  }
}
