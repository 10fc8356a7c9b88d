/*
 * Toolbar listener that holds its GroupsChromeActivityDelegate and forwards each click to it:
 * search goes to openSearch and create goes to openTargetFragment. It keeps no other state.
 */
package com.facebook.groups.treehouse.chrome;

import com.facebook.groups.widget.toolbar.GroupsToolBarView$Listener;

/**
 * The toolbar's search button opens the search over the tabs; its create button opens the group
 * creation flow.
 */
class GroupsChromeActivityDelegate$2 implements GroupsToolBarView$Listener {
  final GroupsChromeActivityDelegate delegate;

  GroupsChromeActivityDelegate$2(GroupsChromeActivityDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onSearchClicked() {
    this.delegate.openSearch();
  }

  @Override
  public final void onCreateClicked() {
    this.delegate.openTargetFragment();
  }
}
