package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel is made from.
 */
public class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$Builder {
    public int count;
}
