/*
 * Mutable holder for a suggestions query: an int count and an immutable list of suggestion edges,
 * assigned directly or through chained setters, after which build() passes the builder to the
 * model's constructor. If they are never set, count stays 0 and edges stays null rather than an
 * empty list, and nothing here checks that count matches the list's size.
 */
package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$Builder {
    public int count;
    public ImmutableList<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> edges;

    public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$Builder setCount(int count) {
        this.count = count;
        return this;
    }
    public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$Builder setEdges(ImmutableList<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> edges) {
        this.edges = edges;
        return this;
    }
    public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel build() {
        return new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel(this, (byte) 0);
    }
}
