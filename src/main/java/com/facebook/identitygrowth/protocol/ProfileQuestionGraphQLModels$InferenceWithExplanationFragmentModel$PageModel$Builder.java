/*
 * Holds a page's id and name strings plus its two picture models as public fields, each null until
 * assigned.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel is made from.
 */
public class ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$Builder {
    public String id;
    public String name;
    /**
     * The JSON keys for both pictures keep these camel-case field names.
     */
    public ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture50Model profilePicture50;
    public ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model profilePicture74;
}
