/*
 * Has no methods; the coordinate pair is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$LocationModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$LocationModel$Builder {
    /**
     * Both fields default to 0.0 when never set.
     */
    public double latitude;
    public double longitude;
}
