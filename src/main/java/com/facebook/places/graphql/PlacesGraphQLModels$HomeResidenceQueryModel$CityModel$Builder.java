/*
 * Id, location and name, assigned directly with no checks.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel is made from.
 */
public class PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$Builder {
    public String id;
    /**
     * Points at the nested city location model; null if unset.
     */
    public PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel location;
    public String name;
}
