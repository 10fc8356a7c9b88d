/*
 * Holds one public, mutable field that stays null until a caller assigns the predictions model.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel is made from.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$Builder {
    public ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel currentCityPredictions;
}
