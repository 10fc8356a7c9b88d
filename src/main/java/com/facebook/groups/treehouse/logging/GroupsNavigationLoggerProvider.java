/*
 * Builds a GroupsNavigationLogger for a given activity and fragment manager, taking the
 * NavigationLogger from the injector through this provider. Each call makes a new logger, which
 * registers its own back stack listener on that manager.
 */
package com.facebook.groups.treehouse.logging;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.facebook.analytics.NavigationLogger;
import com.facebook.inject.AbstractAssistedProvider;

public class GroupsNavigationLoggerProvider extends AbstractAssistedProvider<GroupsNavigationLogger> {
  public final GroupsNavigationLogger createLogger(
      Activity activity,
      FragmentManager fragmentManager){
    GroupsNavigationLogger groupsNavigationLogger = new GroupsNavigationLogger(
        activity,
        fragmentManager,
        NavigationLogger.getInstance(this));

    return groupsNavigationLogger;
  }
}
