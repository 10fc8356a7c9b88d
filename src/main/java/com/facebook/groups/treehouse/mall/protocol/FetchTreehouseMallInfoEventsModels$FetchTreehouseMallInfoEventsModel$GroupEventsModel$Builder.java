/*
 * Collects the event count, the list of event edges and the paging info. count starts at 0 and
 * both references start at null, so an untouched builder carries no edges and no page info.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$Builder {
  public int count;
  @Nullable public ImmutableList<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel> edges;
  @Nullable public FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel pageInfo;
}
