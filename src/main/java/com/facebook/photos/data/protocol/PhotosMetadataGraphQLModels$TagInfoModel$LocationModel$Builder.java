/*
 * Collects the x and y of a tag location; setters chain, and build, unlike the other builders
 * here, passes the two doubles straight to the LocationModel constructor instead of the builder.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoModel$LocationModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoModel$LocationModel$Builder {
    /**
     * Both default to 0.0 if their setter is never called.
     */
    public double x;
    public double y;

    public final PhotosMetadataGraphQLModels$TagInfoModel$LocationModel$Builder setX(double x) {
        this.x = x;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoModel$LocationModel$Builder setY(double y) {
        this.y = y;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoModel$LocationModel build() {
        return new PhotosMetadataGraphQLModels$TagInfoModel$LocationModel(x, y);
    }
}
