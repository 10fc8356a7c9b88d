/*
 * Mutable holder for a face box user whose only value is its id string; build() passes the builder
 * to the model's constructor, with id null if it was never set.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxUserModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxUserModel$Builder {
    public String id;

    public final PhotosMetadataGraphQLModels$FaceBoxUserModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxUserModel build() {
        return new PhotosMetadataGraphQLModels$FaceBoxUserModel(this, (byte) 0);
    }
}
