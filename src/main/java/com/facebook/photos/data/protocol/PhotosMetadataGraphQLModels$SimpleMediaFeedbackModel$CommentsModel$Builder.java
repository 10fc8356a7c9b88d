/*
 * Holds the comment count for a new CommentsModel; setCount stores it and returns this builder,
 * and build passes the builder to the model, which copies the count.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel is made from.
 */
public class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel$Builder {
    /**
     * Zero unless setCount is called.
     */
    public int count;

    public final PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel$Builder setCount(int count) {
        this.count = count;
        return this;
    }

    public final PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel build() {
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel(this, (byte) 0);
    }
}
