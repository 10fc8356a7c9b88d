/*
 * Has no methods; the wrapped place is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel is made from.
 */
public class PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel$Builder {
    /**
     * Reuses the shared check-in place model type.
     */
    public PlacesGraphQLModels$CheckinPlaceModel node;
}
