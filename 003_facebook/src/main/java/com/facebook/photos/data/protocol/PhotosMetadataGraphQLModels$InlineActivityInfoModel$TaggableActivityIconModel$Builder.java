package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder {
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel image;
}
