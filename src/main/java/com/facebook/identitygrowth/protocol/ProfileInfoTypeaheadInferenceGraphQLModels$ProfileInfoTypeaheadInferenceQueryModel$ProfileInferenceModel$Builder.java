/*
 * Holds one public, mutable field for the inference edges. It starts as null, and typing it as
 * ImmutableList keeps the assigned list from being changed.
 */
package com.facebook.identitygrowth.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel is made from.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$Builder {
    public ImmutableList<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel> edges;
}
