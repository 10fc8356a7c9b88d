/*
 * Mutable holder for the list of groups with unseen posts. The list is public and null until a
 * caller sets it.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$Builder {
  @Nullable public ImmutableList<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel> nodes;
}
