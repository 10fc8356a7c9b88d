/*
 * Builds a CreationStoryModel from a cache id, an id, a legacy API story id and a nested
 * SponsoredDataModel. Each setter stores one value and returns the builder, so calls chain before
 * build creates the model, and the fields are public and can also be assigned directly.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder {
    public String cacheId;
    public String id;
    public String legacyApiStoryId;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel sponsoredData;

    /**
     * Setters keep the last value given and accept null, which clears an earlier value.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder setLegacyApiStoryId(String legacyApiStoryId) {
        this.legacyApiStoryId = legacyApiStoryId;
        return this;
    }

    /**
     * Takes an already built SponsoredDataModel, so that nested builder has to run first.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder setSponsoredData(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel sponsoredData) {
        this.sponsoredData = sponsoredData;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel build() {
        // A new model is created on every call from the builder's fields as they stand at that
        // moment.
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel(this, (byte) 0);
    }
}
