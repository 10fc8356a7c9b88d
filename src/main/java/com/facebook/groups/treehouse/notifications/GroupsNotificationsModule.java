/*
 * Supplies two notification bindings for the groups app: a content provider authority built from
 * the package name, and a community filter read from shared preferences.
 */
package com.facebook.groups.treehouse.notifications;

import com.facebook.common.android.PackageName;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.ipc.notifications.GraphQLNotificationsAuthority;
import com.facebook.notifications.annotations.NotificationsCommunityFilter;
import com.facebook.prefs.shared.FbSharedPreferences;

public class GroupsNotificationsModule extends AbstractLibraryModule {
  protected final void configure() {
    installBindings();
  }

  @GraphQLNotificationsAuthority
  static String provideNotificationsAuthority(@PackageName String packageName) {
    return packageName + ".provider.NotificationsContentProvider";
  }

  @NotificationsCommunityFilter
  static String provideCommunityFilter(FbSharedPreferences prefs) {
    // SHOW_ALL_NOTIFICATIONS defaults to true, which gives a null filter; only an explicit false
    // selects "social".
    if (prefs.getBoolean(GroupsPrefKeys.SHOW_ALL_NOTIFICATIONS, true)) {
      return null;
    }
    return "social";
  }
}
