package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel$Builder {
    public ImmutableList<PhotosMetadataGraphQLModels$InlineActivityInfoModel> nodes;
}
