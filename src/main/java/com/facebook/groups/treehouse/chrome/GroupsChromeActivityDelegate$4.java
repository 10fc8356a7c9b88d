/*
 * Mirrors notification jewel count changes onto the Notifications tab's badge in the chrome's tab
 * bar.
 */
package com.facebook.groups.treehouse.chrome;

import com.facebook.notifications.util.JewelCounters$OnJewelCountChangeListener;

class GroupsChromeActivityDelegate$4 extends JewelCounters$OnJewelCountChangeListener
{
  final GroupsChromeActivityDelegate delegate;

  GroupsChromeActivityDelegate$4(GroupsChromeActivityDelegate delegate)
  {
    this.delegate = delegate;
  }

  public final void onJewelCountChanged(int count)
  {
    // The tab's enum ordinal is its index in the tab bar.
    this.delegate.tabBarIndicator.setBadgeCount(GroupsChromeActivityDelegate$Tab.Notifications.ordinal(), count);
  }
}
