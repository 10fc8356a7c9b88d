/*
 * Object type, id and name, assigned directly without validation.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel is made from.
 */
public class PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    /**
     * Id and name are plain strings with no format check here; both default to null.
     */
    public String id;
    public String name;
}
