/*
 * Collects an album id through a chainable setter, and build then turns the builder into a new
 * AlbumModel.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel$Builder {
    public String id;

    /**
     * Overwrites any earlier id, null included, and returns this builder so calls can chain.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel build() {
        // Each call creates a separate model, so one builder can produce several.
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel(this, (byte) 0);
    }
}
