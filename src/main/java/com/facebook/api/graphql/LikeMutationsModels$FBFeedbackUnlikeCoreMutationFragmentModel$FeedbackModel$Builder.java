/*
 * Public values for a new unlike feedback model. Without assignment, doesViewerLike is false and
 * id, legacyApiPostId and likers are null.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel is made from.
 */
public class LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$Builder {
    public boolean doesViewerLike;
    public String id;
    public String legacyApiPostId;
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel likers;
}
