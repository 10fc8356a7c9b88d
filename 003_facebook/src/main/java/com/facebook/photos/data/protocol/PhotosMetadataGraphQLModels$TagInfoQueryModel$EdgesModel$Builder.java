package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder {
    public String cursor;
    public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel node;
    public PhotosMetadataGraphQLModels$TagInfoModel tag;
}
