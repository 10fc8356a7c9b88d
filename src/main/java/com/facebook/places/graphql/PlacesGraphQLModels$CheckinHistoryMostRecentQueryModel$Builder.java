/*
 * Mutable holder of the history model's object type and place visits; either field stays null
 * until assigned.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel is made from.
 */
public class PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel placeVisits;
}
