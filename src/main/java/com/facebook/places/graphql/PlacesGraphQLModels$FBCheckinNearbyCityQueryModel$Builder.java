/*
 * Has no methods; the closest city is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel is made from.
 */
public class PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$Builder {
    /**
     * Null until assigned.
     */
    public PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel closestCity;
}
