/*
 * Holds a user-cities model's current city, hometown and object type as public fields, each null
 * until a caller sets it.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PlacesGraphQLModels$UserProfileCitiesQueryModel is made from.
 */
public class PlacesGraphQLModels$UserProfileCitiesQueryModel$Builder {
    public PlacesGraphQLModels$CheckinCityModel currentCity;
    public GraphQLObjectType graphqlObjectType;
    public PlacesGraphQLModels$CheckinCityModel hometown;
}
