/*
 * Pairs an object type with a most-visited-places value, both public fields set directly with no
 * checks.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel is made from.
 */
public class PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$Builder {
    /**
     * Null by default, like every reference field here.
     */
    public GraphQLObjectType graphqlObjectType;
    /**
     * Refers to the nested model, not its builder.
     */
    public PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel mostVisitedPlaces;
}
