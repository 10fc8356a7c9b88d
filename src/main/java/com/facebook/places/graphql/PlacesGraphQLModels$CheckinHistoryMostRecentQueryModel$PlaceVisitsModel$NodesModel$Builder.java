/*
 * Has no methods; a caller assigns the one place field directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel is made from.
 */
public class PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel$Builder {
    /**
     * Null unless a caller assigns it.
     */
    public PlacesGraphQLModels$CheckinPlaceModel place;
}
