/*
 * A context string and a check-in place, assigned directly with no checks.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel is made from.
 */
public class PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel$Builder {
    /**
     * Both fields are null until assigned.
     */
    public String context;
    public PlacesGraphQLModels$CheckinPlaceModel node;
}
