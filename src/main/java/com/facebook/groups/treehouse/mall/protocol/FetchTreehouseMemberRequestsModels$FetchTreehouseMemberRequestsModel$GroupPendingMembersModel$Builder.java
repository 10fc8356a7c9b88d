/*
 * Holds the pending-members block; count starts at 0, and nodes and pageInfo start at null until
 * assigned.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$Builder {
  /**
   * This is a plain int, so an unset count and a real zero look the same.
   */
  public int count;
  @Nullable public ImmutableList<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel> nodes;
  @Nullable public FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel pageInfo;
}
