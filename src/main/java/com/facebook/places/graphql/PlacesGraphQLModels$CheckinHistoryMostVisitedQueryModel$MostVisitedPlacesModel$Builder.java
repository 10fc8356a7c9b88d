/*
 * Has no methods; the place list is assigned directly by callers.
 */
package com.facebook.places.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel is made from.
 */
public class PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel$Builder {
    /**
     * Guava's ImmutableList rejects later changes, so the list is fixed once assigned; null means
     * unset.
     */
    public ImmutableList<PlacesGraphQLModels$CheckinPlaceModel> nodes;
}
