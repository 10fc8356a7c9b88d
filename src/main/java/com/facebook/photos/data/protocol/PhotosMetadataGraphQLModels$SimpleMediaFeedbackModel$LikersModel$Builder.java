/*
 * Holds the likers count for a new LikersModel; setCount stores it and returns this builder, and
 * build passes the builder to the model's constructor.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel is made from.
 */
public class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$Builder {
    /**
     * Zero unless setCount is called.
     */
    public int count;

    public final PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$Builder setCount(int count) {
        this.count = count;
        return this;
    }

    public final PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel build() {
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel(this, (byte) 0);
    }
}
