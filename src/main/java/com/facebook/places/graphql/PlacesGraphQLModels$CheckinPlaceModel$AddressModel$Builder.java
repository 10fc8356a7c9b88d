/*
 * Three independent address strings, assigned directly with no validation.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$AddressModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$AddressModel$Builder {
    /**
     * All three default to null.
     */
    public String city;
    public String fullAddress;
    public String street;
}
