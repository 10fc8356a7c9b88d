package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder {
    public double x;
    public double y;
}
