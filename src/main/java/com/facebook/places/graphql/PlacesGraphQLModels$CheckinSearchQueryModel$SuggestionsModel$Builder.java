/*
 * Has no methods; callers assign the edge list directly.
 */
package com.facebook.places.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel is made from.
 */
public class PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$Builder {
    /**
     * Guava's ImmutableList keeps the given order; null means the list was never set.
     */
    public ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel> edges;
}
