/*
 * Field holder for where a page of suggestions starts and ends.
 */
package com.facebook.groups.treehouse.discover.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel$Builder {
  @Nullable public String startCursor;
  @Nullable public String endCursor;
  /**
   * Defaults to false, so an untouched builder reports no further page.
   */
  public boolean hasNextPage;
  public boolean hasPreviousPage;
  @Nullable public String deltaCursor;
}
