/*
 * Holds paging state: two nullable cursor strings and two booleans, which start false until
 * assigned.
 */
package com.facebook.groups.treehouse.mall.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel$Builder {
  @Nullable public String endCursor;
  @Nullable public String startCursor;
  public boolean hasNextPage;
  public boolean hasPreviousPage;
}
