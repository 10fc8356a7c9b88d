package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel$Builder {
    public String id;
}
