/*
 * Mutable holder for an activity icon whose only value is the nested image model. Set it directly
 * or through setImage, which returns the builder; build() passes the builder to the icon model's
 * constructor, with image null if it was never set.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder {
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel image;

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder setImage(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel image) {
        this.image = image;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel build() {
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel(this, (byte) 0);
    }
}
