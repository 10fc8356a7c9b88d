package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxUserModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxUserModel$Builder {
    public String id;
}
