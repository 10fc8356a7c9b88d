/*
 * One public counter; left unset, it stays 0, the Java default for int.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel is made from.
 */
public class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Builder {
    public int count;
}
