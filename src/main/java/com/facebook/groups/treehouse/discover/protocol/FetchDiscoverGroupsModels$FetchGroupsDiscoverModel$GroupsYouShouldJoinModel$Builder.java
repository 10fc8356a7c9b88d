/*
 * Field holder for one page of suggested groups.
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$Builder {
  /**
   * A Java int, so it reads 0 until set.
   */
  public int count;
  /**
   * Same row type the data-change listener receives; null until set.
   */
  @Nullable public ImmutableList<DiscoverRowDataModels$DiscoverRowDataModel> edges;
  @Nullable public FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel pageInfo;
}
