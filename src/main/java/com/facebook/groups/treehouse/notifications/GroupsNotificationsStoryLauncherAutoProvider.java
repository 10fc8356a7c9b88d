/*
 * Each get asks GroupsNotificationsStoryLauncher.getInstance for a launcher and passes this
 * provider itself as the injector.
 */
package com.facebook.groups.treehouse.notifications;

import com.facebook.inject.AbstractProvider;

public final class GroupsNotificationsStoryLauncherAutoProvider extends AbstractProvider<GroupsNotificationsStoryLauncher> {
  @Override
  public final GroupsNotificationsStoryLauncher get() {
    return GroupsNotificationsStoryLauncher.getInstance(this);
  }
}
