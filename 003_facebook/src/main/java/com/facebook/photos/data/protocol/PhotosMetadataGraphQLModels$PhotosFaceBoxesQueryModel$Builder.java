package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel is made from.
 */
public class PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$Builder {
    public ImmutableList<PhotosMetadataGraphQLModels$FaceBoxInfoModel> nodes;
}
