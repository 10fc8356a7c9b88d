package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder {
    public PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel faceboxCenter;
    public PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel faceboxSize;
    public String id;
    public PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel tagSuggestions;
}
