/*
 * Result edges and a prompt type, assigned directly with no validation.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLCheckinPromptType;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel is made from.
 */
public class PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$Builder {
    /**
     * Null until set; an empty ImmutableList and null are different values here.
     */
    public ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel> edges;
    /**
     * An enum value, null unless assigned.
     */
    public GraphQLCheckinPromptType promptType;
}
