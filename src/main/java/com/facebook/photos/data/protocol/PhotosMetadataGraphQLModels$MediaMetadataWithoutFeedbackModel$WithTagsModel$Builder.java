/*
 * Gathers the list of tag nodes for a new WithTagsModel; setNodes stores the list as given and
 * returns this builder for chaining, and build hands the whole builder to the model's constructor.
 */
package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$Builder {
    public ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel> nodes;
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$Builder setNodes(ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel> nodes) {
        this.nodes = nodes;
        return this;
    }
    /**
     * nodes is still null here unless setNodes was called, since build never fills it in.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel build() {
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel(this, (byte) 0);
    }
}
