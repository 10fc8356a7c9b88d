/*
 * Public mutable holder for the top-level result: the group's name and id plus its pending-members
 * block. Every field stays null until assigned.
 */
package com.facebook.groups.treehouse.mall.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$Builder {
  @Nullable public String name;
  @Nullable public String id;
  @Nullable public FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel groupPendingMembers;
}
