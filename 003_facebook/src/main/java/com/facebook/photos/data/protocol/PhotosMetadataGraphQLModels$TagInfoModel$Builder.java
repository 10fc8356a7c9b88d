package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoModel$Builder {
    public boolean canViewerRemoveTag;
    public PhotosMetadataGraphQLModels$TagInfoModel$LocationModel location;
    public PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel tagger;
    public long time;
}
