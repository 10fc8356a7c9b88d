/*
 * Pairs a node with its suggestion mechanisms, both public fields assigned directly without
 * checks.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$Builder {
    /**
     * Points at the nested node model; null if unset.
     */
    public PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel node;
    /**
     * A list of enum values; duplicates are not checked here, and Guava's ImmutableList keeps them
     * in the given order.
     */
    public ImmutableList<GraphQLTaggableActivitySuggestionMechanism> suggestionMechanisms;

}
