/*
 * Mutable holder for a face box center's two coordinates, set directly or through chained setters,
 * which build() passes to the FaceboxCenterModel constructor. A coordinate that is never set stays
 * at 0.0, the double default.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder {
    public double x;
    public double y;

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder setX(double x) {
        this.x = x;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder setY(double y) {
        this.y = y;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel build() {
        return new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel(this, (byte) 0);
    }
}
