/*
 * Mutable holder of latitude and longitude; both stay 0.0 when unset.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinCityModel$LocationModel is made from.
 */
public class PlacesGraphQLModels$CheckinCityModel$LocationModel$Builder {
    public double latitude;
    public double longitude;
}
