/*
 * Holds the id, legacy API post id, like flag, likers and comments for a new
 * SimpleMediaFeedbackModel; there are no setters, so callers assign the public fields and then
 * call build, whose constructor copies them into the model.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel is made from.
 */
public class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$Builder {
    public String id;
    public String legacyApiPostId;
    public boolean doesViewerLike;
    public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel likers;
    public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel comments;

    public final PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel build() {
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel(this);
    }
}
