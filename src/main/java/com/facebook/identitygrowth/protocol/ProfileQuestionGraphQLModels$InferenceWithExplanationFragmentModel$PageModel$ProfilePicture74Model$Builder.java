/*
 * Carries only a uri string for a ProfilePicture74Model, null until assigned, mirroring the 50
 * variant.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model is made from.
 */
public class ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model$Builder {
    public String uri;
}
