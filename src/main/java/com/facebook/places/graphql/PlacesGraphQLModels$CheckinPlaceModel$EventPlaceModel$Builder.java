/*
 * Holds the type, location and name of an event place, assigned directly with no checks.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    /**
     * Uses the event-place location model, a different type from the place's own location model.
     */
    public PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel location;
    public String name;
}
