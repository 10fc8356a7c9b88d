/*
 * Holds one public, mutable node field that stays null until a caller assigns a typeahead result
 * page model.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel is made from.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel$Builder {
    public ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel node;
}
