/*
 * Mutable holder for an icon image whose only value is its URI string. setUri assigns it and
 * returns the builder; build() passes the builder to the image model's constructor, with uri null
 * if it was never set.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$Builder {
    public String uri;

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$Builder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel build() {
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel(this, (byte) 0);
    }
}
