/*
 * Binds nothing itself. getLaunchClassName supplies, under the AppLaunchClass annotation, the
 * canonical name of GroupsStartActivity as the app's launch class.
 */
package com.facebook.groups.treehouse.badge;

import com.facebook.groups.treehouse.login.GroupsStartActivity;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.launcherbadges.AppLaunchClass;

public class GroupsBadgeModule extends AbstractLibraryModule {

  @AppLaunchClass
  static String getLaunchClassName() {
    return GroupsStartActivity.class.getCanonicalName();
  }

  @Override
  protected final void configure() {
    getBinder();
  }
}
