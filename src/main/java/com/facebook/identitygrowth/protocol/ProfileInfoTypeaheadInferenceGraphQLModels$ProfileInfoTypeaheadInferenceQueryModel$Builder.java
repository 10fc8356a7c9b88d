/*
 * Holds one public, mutable field that stays null until a caller assigns the profile inference
 * model.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel is made from.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$Builder {
    public ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel profileInference;
}
