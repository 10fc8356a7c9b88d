/*
 * Has no methods; the coordinate pair is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel$Builder {
    /**
     * Primitive doubles default to 0.0, so an unset pair looks like the point 0,0.
     */
    public double latitude;
    public double longitude;
}
