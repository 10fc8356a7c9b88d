/*
 * Mutable holder copied by the groups connection model's private constructor; count defaults to 0,
 * and a null nodes list becomes an empty list there.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel$Builder {
    public int count;
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataPageInfoModel pageInfo;
    @Nullable
    public ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> nodes;
}
