/*
 * Gathers an edge's cursor, node and tag through setters that each return the builder, then
 * build() hands the whole builder to the EdgesModel constructor.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder {
    public String cursor;
    public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel node;
    public PhotosMetadataGraphQLModels$TagInfoModel tag;

    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder setNode(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel node) {
        this.node = node;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder setTag(PhotosMetadataGraphQLModels$TagInfoModel tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Each call makes a new model from the builder's current fields; fields never set are null,
     * and the builder stays usable after the call.
     */
    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel build() {
        return new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel(this);
    }
}
