/*
 * Wraps one inference-with-explanation model as the node of an inference edge; it stays null until
 * a caller assigns it.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel$Builder {
    public ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel node;
}
