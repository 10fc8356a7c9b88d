/*
 * Builds GroupsSync objects by assisted injection: the caller supplies the subscription and
 * executor. The provider itself, acting as the injector, supplies the sync info cache, both
 * sync-strategy providers and the system clock.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.inject.AbstractAssistedProvider;

import java.util.concurrent.ExecutorService;

public class GroupsSyncProvider extends AbstractAssistedProvider<GroupsSync> {
  public final GroupsSync create(
      Subscription<OrderedGroup> subscription, ExecutorService executor) {
    return new GroupsSync(subscription, executor,
        GroupsSyncInfoCache.getInstance(this),
        getInstance(GroupsDeltaSyncProvider.class),
        getInstance(GroupsInitialSyncProvider.class),
        SystemClockMethodAutoProvider.getInstance(this));
  }
}
