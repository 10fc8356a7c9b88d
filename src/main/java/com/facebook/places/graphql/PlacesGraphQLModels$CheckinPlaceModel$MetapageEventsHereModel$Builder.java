/*
 * Has no methods; callers assign the event list directly.
 */
package com.facebook.places.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel$Builder {
    /**
     * Element type is the shared check-in event model; null until assigned.
     */
    public ImmutableList<PlacesGraphQLModels$CheckinEventModel> edges;
}
