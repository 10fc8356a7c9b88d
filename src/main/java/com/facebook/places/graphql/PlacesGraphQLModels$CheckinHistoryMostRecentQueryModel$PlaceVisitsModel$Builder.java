/*
 * Has no methods or checks: callers assign the single public field directly, and it keeps the Java
 * default until they do.
 */
package com.facebook.places.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel is made from.
 */
public class PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$Builder {
    /**
     * Stays null until assigned, and Guava's ImmutableList cannot be changed once set.
     */
    public ImmutableList<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel> nodes;
}
