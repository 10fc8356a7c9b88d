/*
 * Holds the one list of inline activity nodes that a new InlineActivitiesModel is built from;
 * callers chain setNodes and then call build, which hands this whole builder to the model's
 * constructor.
 */
package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel$Builder {
    public ImmutableList<PhotosMetadataGraphQLModels$InlineActivityInfoModel> nodes;
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel$Builder setNodes(ImmutableList<PhotosMetadataGraphQLModels$InlineActivityInfoModel> nodes) {
        this.nodes = nodes;
        return this;
    }
    /**
     * The (byte) 0 only selects the constructor overload that takes a builder; nodes reaches it as
     * null if setNodes was never called.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel build() {
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel(this, (byte) 0);
    }
}
