/*
 * Handles the nav header's left image click by popping the fragment manager's back stack; the pop
 * is asynchronous, so the screen changes after the click returns.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.groups.widget.navheader.NavHeaderListener;

/**
 * The nav header's back button closes the full list of groups' settings.
 */
class GroupsFullListSettingsFragment$1 implements NavHeaderListener {
  private final GroupsFullListSettingsFragment fragment;

  GroupsFullListSettingsFragment$1(GroupsFullListSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftImageClicked() {
    this.fragment.getFragmentManager().popBackStack();
  }
}
