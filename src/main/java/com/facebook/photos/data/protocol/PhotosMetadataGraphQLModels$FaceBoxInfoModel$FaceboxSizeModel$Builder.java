/*
 * Mutable holder for a face box size, with the same x and y shape as the center builder; build()
 * passes it to the FaceboxSizeModel constructor. A dimension that is never set stays at 0.0.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder {
    public double x;
    public double y;

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder setX(double x) {
        this.x = x;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder setY(double y) {
        this.y = y;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel build() {
        return new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel(this, (byte) 0);
    }
}
