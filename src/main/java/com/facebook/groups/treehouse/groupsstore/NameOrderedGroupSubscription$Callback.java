/*
 * Receives the store's group models in name order, as a whole list, each time a change arrives; no
 * version or source is passed.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.google.common.collect.ImmutableList;

/**
 * Hears the groups of the store in name order, each time a change reaches them.
 */
public interface NameOrderedGroupSubscription$Callback {
  void onGroupsChanged(ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups);
}
