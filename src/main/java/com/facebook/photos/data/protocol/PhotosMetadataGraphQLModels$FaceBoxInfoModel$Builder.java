/*
 * Mutable holder for one face box's values: its center, size, id and tag suggestions. The fields
 * are public, so callers can assign them directly or through the chained setters, each of which
 * returns this builder. build() hands the builder itself to the model's constructor and can be
 * called again to make another model from the current values.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder {
    public PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel faceboxCenter;
    public PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel faceboxSize;
    public String id;
    public PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel tagSuggestions;

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder setFaceboxCenter(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel faceboxCenter) {
        this.faceboxCenter = faceboxCenter;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder setFaceboxSize(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel faceboxSize) {
        this.faceboxSize = faceboxSize;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder setTagSuggestions(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel tagSuggestions) {
        this.tagSuggestions = tagSuggestions;
        return this;
    }

    /**
     * build() itself checks nothing; any field never set reaches the constructor as null.
     */
    public final PhotosMetadataGraphQLModels$FaceBoxInfoModel build() {
        return new PhotosMetadataGraphQLModels$FaceBoxInfoModel(this, (byte) 0);
    }
}
