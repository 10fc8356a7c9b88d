package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoQueryModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder {
    public ImmutableList<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> edges;
}
