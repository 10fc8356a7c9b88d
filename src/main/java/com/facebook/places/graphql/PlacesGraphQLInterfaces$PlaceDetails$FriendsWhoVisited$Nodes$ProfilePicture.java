/*
 * Read-only view of the profile picture of a friend who visited a place, exposing only its URI
 * string.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited$Nodes$ProfilePicture extends Parcelable, GraphQLVisitableModel {
    String getUri();
}
