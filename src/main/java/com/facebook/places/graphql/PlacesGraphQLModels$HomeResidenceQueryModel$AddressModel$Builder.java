/*
 * Has no methods; the street is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel is made from.
 */
public class PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel$Builder {
    /**
     * Null until assigned.
     */
    public String street;
}
