/*
 * Mutable holder of a nullable id, name and group feed, which NodesModel's private builder
 * constructor copies into its final fields.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$Builder {
    @Nullable
    public String id;

    @Nullable
    public String name;

    @Nullable
    public GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel groupFeed;
}
