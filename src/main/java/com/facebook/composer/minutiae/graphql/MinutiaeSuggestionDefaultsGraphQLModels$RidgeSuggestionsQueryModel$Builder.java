/*
 * Holds the one nested field for a new ridge query model, the suggested activities model, which
 * stays null until assigned.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel is made from.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$Builder {
    public MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel suggestedTaggableActivities;
}
