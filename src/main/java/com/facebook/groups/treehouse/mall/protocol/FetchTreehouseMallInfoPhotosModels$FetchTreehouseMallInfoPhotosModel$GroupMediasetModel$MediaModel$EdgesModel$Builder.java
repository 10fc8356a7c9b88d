/*
 * One public slot that holds an edge's node, typed as the photos library's media metadata model
 * without feedback.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel$Builder {
  /**
   * Starts null, so an edge may be built with no node.
   */
  @Nullable public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel node;
}
