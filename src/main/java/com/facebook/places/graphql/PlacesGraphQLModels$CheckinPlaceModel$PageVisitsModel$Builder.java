/*
 * Has no methods; the count is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel$Builder {
    /**
     * Defaults to 0 when unset.
     */
    public int count;
}
