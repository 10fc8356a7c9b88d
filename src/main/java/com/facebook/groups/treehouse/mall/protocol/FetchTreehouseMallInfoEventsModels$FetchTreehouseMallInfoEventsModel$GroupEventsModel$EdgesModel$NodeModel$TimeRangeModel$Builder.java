/*
 * Holds start, end and timezone as Strings exactly as assigned, and each stays null until it is
 * set.
 */
package com.facebook.groups.treehouse.mall.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel$Builder {
  @Nullable public String start;
  @Nullable public String end;
  @Nullable public String timezone;
}
