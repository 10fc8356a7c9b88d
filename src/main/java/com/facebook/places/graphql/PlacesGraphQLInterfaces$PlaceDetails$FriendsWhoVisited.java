/*
 * Read-only view of the friends who visited a place as a list of nodes.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited extends Parcelable, GraphQLVisitableModel {
    /**
     * Typed to the concrete NodesModel class, not the Nodes interface.
     */
    ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel> getNodes();
}
