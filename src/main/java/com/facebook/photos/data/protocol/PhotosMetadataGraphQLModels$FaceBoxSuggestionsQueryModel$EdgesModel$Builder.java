/*
 * Mutable holder for one suggestion edge: a cursor string and the suggested user node. The values
 * are set directly or through chained setters; build() passes the builder to the edge model's
 * constructor, and any field left unset arrives there as null.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder {
    public String cursor;
    public PhotosMetadataGraphQLModels$FaceBoxUserModel node;

    public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder setNode(PhotosMetadataGraphQLModels$FaceBoxUserModel node) {
        this.node = node;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel build() {
        return new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel(this, (byte) 0);
    }
}
