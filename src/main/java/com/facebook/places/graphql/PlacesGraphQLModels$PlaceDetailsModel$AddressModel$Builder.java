/*
 * City and street strings, assigned directly with no checks.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$AddressModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$AddressModel$Builder {
    /**
     * Both default to null.
     */
    public String city;
    public String street;
}
