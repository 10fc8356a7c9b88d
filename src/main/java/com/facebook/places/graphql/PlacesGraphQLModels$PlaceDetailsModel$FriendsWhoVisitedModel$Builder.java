/*
 * Has no methods; callers assign the node list directly.
 */
package com.facebook.places.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$Builder {
    /**
     * Each element is the nested nodes model; null means never set, not empty.
     */
    public ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel> nodes;
}
