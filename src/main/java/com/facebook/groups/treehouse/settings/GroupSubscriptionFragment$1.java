/*
 * Sends the nav header's left image click to the fragment's onBackPressed, so the header and the
 * back key take the same path out.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.groups.widget.navheader.NavHeaderListener;

/**
 * The nav header's back button leaves the subscription options as the back key does.
 */
class GroupSubscriptionFragment$1 implements NavHeaderListener {
  private final GroupSubscriptionFragment fragment;

  GroupSubscriptionFragment$1(GroupSubscriptionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftImageClicked() {
    this.fragment.onBackPressed();
  }
}
