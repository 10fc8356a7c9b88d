/*
 * Holds one public, mutable field, which stays null until a caller sets it.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel is made from.
 */
public class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$Builder {
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel feedback;
}
