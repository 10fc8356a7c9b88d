/*
 * Mutable holder for a parent group's id, name and url, each null until assigned.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel$Builder {
    @Nullable
    public String parentGroupId;
    @Nullable
    public String parentGroupName;
    @Nullable
    public String parentGroupUrl;
}
