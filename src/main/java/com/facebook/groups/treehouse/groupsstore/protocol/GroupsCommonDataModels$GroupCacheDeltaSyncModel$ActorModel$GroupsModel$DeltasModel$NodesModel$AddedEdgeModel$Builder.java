/*
 * Mutable holder for the group node of an added edge in a delta sync. The node is null until
 * assigned.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel$Builder {
  @Nullable public GroupsCommonDataModels$GroupCommonDataModel node;
}
