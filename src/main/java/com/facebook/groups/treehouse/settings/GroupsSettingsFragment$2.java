/*
 * Receives ordered group lists from the store subscription and hands them to the fragment's
 * settings adapter, trimming the list to its first nine groups.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.groups.treehouse.groupsstore.OrderedGroupSubscription$Callback;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.google.common.collect.ImmutableList;

class GroupsSettingsFragment$2 implements OrderedGroupSubscription$Callback {
  final GroupsSettingsFragment fragment;

  GroupsSettingsFragment$2(GroupsSettingsFragment groupsSettingsFragment) {
    this.fragment = groupsSettingsFragment;
  }

  @Override
  public final void onGroupsChanged(int groupOrderStamp, ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups, boolean hasMoreGroups, int unseenGroupCount) {
    // The unseen count is passed on only when it is above nine; otherwise -1 is sent. For example,
    // 12 goes through as 12, while 9 or 3 both become -1.
    this.fragment.settingsAdapter.setUnseenGroupsCount(unseenGroupCount <= 9 ? -1 : unseenGroupCount);
    GroupsSettingsAdapter adapter = this.fragment.settingsAdapter;
    // Show at most nine groups
    if (groups.size() > 9) {
      groups = groups.subList(0, 9);
    }
    adapter.setGroups(groups);
  }
}
