/*
 * Lets the landing page's group-selected callback reach the chrome delegate's private mall-opening
 * method, so choosing a group launches the mall for it.
 */
package com.facebook.groups.treehouse.chrome;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageFragment;

class GroupsChromeActivityDelegate$1 implements GroupsLandingPageFragment.OnGroupSelectedListener
{
  final GroupsChromeActivityDelegate delegate;

  GroupsChromeActivityDelegate$1(GroupsChromeActivityDelegate delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public final void onGroupSelected(GroupsCommonDataModels$GroupCommonDataModel group)
  {
    // Goes through the static bridge because the instance openMall is private to the delegate.
    GroupsChromeActivityDelegate.openMall(this.delegate, group);
  }
}
