/*
 * Callback whose argument identifies which info fragment was closed.
 */
package com.facebook.groups.treehouse.mall.info;

import android.support.v4.app.Fragment;

/**
 * Told when a group's info page is closed, so that the popover showing it closes with it.
 */
public interface OnInfoDismissalListener {
  void onInfoDismissed(Fragment infoFragment);
}
