/*
 * Place results, suggestions and a tracking string, all assigned directly with no checks.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinSearchQueryModel is made from.
 */
public class PlacesGraphQLModels$CheckinSearchQueryModel$Builder {
    public PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel placeResults;
    public PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel suggestions;
    /**
     * A plain string, null unless assigned.
     */
    public String tracking;
}
