/*
 * Holds the edge list for a TagInfoQueryModel; build() passes the builder itself to the model's
 * constructor, so the model sees whatever the builder holds at that call.
 */
package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoQueryModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder {
    public ImmutableList<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> edges;
    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder setEdges(ImmutableList<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> edges) {
        this.edges = edges;
        return this;
    }
    public final PhotosMetadataGraphQLModels$TagInfoQueryModel build() {
        return new PhotosMetadataGraphQLModels$TagInfoQueryModel(this);
    }
}
