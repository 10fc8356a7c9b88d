/*
 * A single public mutable slot; nothing is checked when it is assigned.
 */
package com.facebook.groups.treehouse.mall.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$Builder {
  /**
   * Starts null, so a built model may lack a media set.
   */
  @Nullable public FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel groupMediaset;
}
