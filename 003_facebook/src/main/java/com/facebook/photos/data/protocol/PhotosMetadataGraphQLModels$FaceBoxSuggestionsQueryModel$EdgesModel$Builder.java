package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder {
    public String cursor;
    public PhotosMetadataGraphQLModels$FaceBoxUserModel node;
}
