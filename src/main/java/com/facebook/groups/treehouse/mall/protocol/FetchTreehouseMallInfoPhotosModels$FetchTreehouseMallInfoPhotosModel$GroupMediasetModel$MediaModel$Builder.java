/*
 * Public slots for a media connection: an item count, the edge list and the paging info.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$Builder {
  /**
   * This field is a primitive, so it reads 0 rather than null until it is set.
   */
  public int count;
  /**
   * This field is null, not an empty list, until it is assigned.
   */
  @Nullable public ImmutableList<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel> edges;
  @Nullable public FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel pageInfo;
}
