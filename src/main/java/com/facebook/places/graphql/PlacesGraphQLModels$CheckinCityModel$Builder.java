/*
 * Plain mutable holder for the check-in city model's object type, location model and name; it
 * checks none of them.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PlacesGraphQLModels$CheckinCityModel is made from.
 */
public class PlacesGraphQLModels$CheckinCityModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public PlacesGraphQLModels$CheckinCityModel$LocationModel location;
    public String name;
}
