/*
 * Holds one public, mutable field for the edge list. It starts as null, and typing it as
 * ImmutableList means the list assigned to it cannot be changed.
 */
package com.facebook.identitygrowth.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel is made from.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$Builder {
    public ImmutableList<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel> edges;
}
