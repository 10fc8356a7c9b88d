/*
 * A navigation header listener for the licenses activity. A click on the left image calls finish
 * on that activity.
 */
package com.facebook.groups.treehouse.license;

import com.facebook.groups.widget.navheader.NavHeaderListener;

/**
 * The header's back image closes the licenses screen.
 */
class TreehouseLicenseActivity$1 implements NavHeaderListener {
  private final TreehouseLicenseActivity activity;

  TreehouseLicenseActivity$1(TreehouseLicenseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftImageClicked() {
    activity.finish();
  }
}
