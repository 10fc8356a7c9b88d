/*
 * Four public fields for a caller to fill. Unset ones keep Java defaults: doesViewerLike is false
 * and the three references are null.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel is made from.
 */
public class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$Builder {
    public boolean doesViewerLike;
    public String id;
    public String legacyApiPostId;
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel likers;
}
