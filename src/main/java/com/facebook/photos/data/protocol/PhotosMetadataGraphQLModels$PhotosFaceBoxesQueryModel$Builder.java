/*
 * Holds the list of face box nodes for a new PhotosFaceBoxesQueryModel; setNodes stores the list
 * and returns this builder, and build passes the builder to the model's constructor.
 */
package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel is made from.
 */
public class PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$Builder {
    public ImmutableList<PhotosMetadataGraphQLModels$FaceBoxInfoModel> nodes;
    public final PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$Builder setNodes(ImmutableList<PhotosMetadataGraphQLModels$FaceBoxInfoModel> nodes) {
        this.nodes = nodes;
        return this;
    }
    /**
     * nodes is null here if setNodes was never called.
     */
    public final PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel build() {
        return new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel(this, (byte) 0);
    }
}
