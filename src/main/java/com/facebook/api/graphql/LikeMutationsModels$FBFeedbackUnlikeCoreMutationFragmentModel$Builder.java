/*
 * Holds the feedback value for a new unlike model; it stays null unless a caller assigns it.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel is made from.
 */
public class LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$Builder {
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel feedback;
}
