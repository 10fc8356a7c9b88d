package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder {
    public String cacheId;
    public String id;
    public String legacyApiStoryId;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel sponsoredData;
}
