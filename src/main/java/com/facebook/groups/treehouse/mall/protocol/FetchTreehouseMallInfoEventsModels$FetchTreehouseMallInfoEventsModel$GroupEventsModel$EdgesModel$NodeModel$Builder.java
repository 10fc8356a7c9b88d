/*
 * Holds one event's name, id, url, all-day flag, time range and member summary.
 */
package com.facebook.groups.treehouse.mall.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$Builder {
  @Nullable public String name;
  @Nullable public String id;
  @Nullable public String url;
  /**
   * This is a primitive, so it defaults to false when never set, while the String and model fields
   * default to null.
   */
  public boolean isAllDay;
  @Nullable public FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel timeRange;
  @Nullable public FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel eventMembers;
}
