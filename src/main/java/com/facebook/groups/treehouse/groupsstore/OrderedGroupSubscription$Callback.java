package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.google.common.collect.ImmutableList;

/**
 * Hears the groups of the store in the user's order, each time a change reaches them.
 */
public interface OrderedGroupSubscription$Callback {
  /**
   * The groups up to the first gap in the order; hasMoreGroups is true when more groups follow
   * the gap. The source is that of the change.
   */
  void onGroupsChanged(int version, ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups, boolean hasMoreGroups, int source);
}
