/*
 * Carries only a uri string for a ProfilePicture50Model, and it stays null unless a caller assigns
 * it.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture50Model is made from.
 */
public class ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture50Model$Builder {
    public String uri;
}
