/*
 * Converts each group list the store delivers into the fragment's groupIds, which the next-page
 * task reads as the set already loaded, and into the adapter's rows, replacing both whole on every
 * call.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.groups.treehouse.groupsstore.NameOrderedGroupSubscription$Callback;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.google.common.collect.ImmutableList;

/**
 * Keeps the fragment's id list and the adapter in step with each load result from the store.
 */
class GroupsFullListSettingsFragment$2 implements NameOrderedGroupSubscription$Callback {
  final GroupsFullListSettingsFragment fragment;

  GroupsFullListSettingsFragment$2(GroupsFullListSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGroupsChanged(ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups) {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (GroupsCommonDataModels$GroupCommonDataModel group : groups) {
      builder.add(group.getId());
    }
    // Built in the same order as groups, so ids and rows match; an empty list empties groupIds.
    fragment.groupIds = builder.build();
    fragment.settingAdapter.setItems(groups);
  }
}
