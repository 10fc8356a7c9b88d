/*
 * Read-only view of one friend who visited a place: a name and a profile picture.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited$Nodes extends Parcelable, GraphQLVisitableModel {
    String getName();
    /**
     * Read through profilePicture(), with no get prefix, unlike getName().
     */
    PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited$Nodes$ProfilePicture profilePicture();
}
