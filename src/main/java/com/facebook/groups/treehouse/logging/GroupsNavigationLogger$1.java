package com.facebook.groups.treehouse.logging;

import android.support.v4.app.FragmentManager;

/**
 * Log when the current fragment is removed from the back stack via a back action.
 */
class GroupsNavigationLogger$1 implements FragmentManager.OnBackStackChangedListener {
  final GroupsNavigationLogger logger;

  GroupsNavigationLogger$1(GroupsNavigationLogger logger){
    this.logger = logger;
  }

  /**
   * Only a drop in depth counts as a pop; the depth is stored afterwards so the next change
   * compares against it.
   */
  public final void onBackStackChanged() {
    int backStackDepth = logger.fragmentManager.getBackStackEntryCount();
    if(backStackDepth < logger.backStackDepth) {
      logger.onBackStackPopped();
    }
    logger.backStackDepth = backStackDepth;
  }
}
