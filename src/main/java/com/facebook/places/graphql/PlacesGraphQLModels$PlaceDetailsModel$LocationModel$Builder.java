/*
 * Holds latitude and longitude as public doubles, each 0.0 until a caller sets it.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$LocationModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$LocationModel$Builder {
    public double latitude;
    public double longitude;
}
