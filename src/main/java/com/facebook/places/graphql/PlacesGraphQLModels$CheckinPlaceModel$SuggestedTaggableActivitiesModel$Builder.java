/*
 * Has no methods; callers assign the edge list directly.
 */
package com.facebook.places.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$Builder {
    /**
     * Each edge is the nested edges model; an unset list stays null rather than empty.
     */
    public ImmutableList<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel> edges;

}
