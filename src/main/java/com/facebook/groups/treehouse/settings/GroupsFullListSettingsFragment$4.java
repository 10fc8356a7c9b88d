/*
 * Task body for loading more groups. It asks the groups store for groups in name-column order that
 * are not in the fragment's groupIds, and returns the store's future as the task result.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart$GroupsTable$Columns;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class GroupsFullListSettingsFragment$4 implements Callable {
  final GroupsFullListSettingsFragment fragment;

  GroupsFullListSettingsFragment$4(GroupsFullListSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call() {
    return loadNextPage();
  }

  private ListenableFuture loadNextPage() {
    // groupIds is read when the task runs, not when it is created, so the exclusion list is
    // whatever the fragment holds at that moment.
    return fragment.groupsStore.loadGroupsNotIn(GroupsCacheSchemaPart$GroupsTable$Columns.NAME, fragment.groupIds);
  }
}
