package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder {
    public double x;
    public double y;
}
