/*
 * Has no methods; the coordinate pair is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel is made from.
 */
public class PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel$Builder {
    /**
     * Doubles default to 0.0, so an unset pair reads as the point 0,0.
     */
    public double latitude;
    public double longitude;
}
