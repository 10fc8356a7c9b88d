/*
 * Id, name and profile picture of one friend node, assigned directly with no checks.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$Builder {
    public String id;
    public String name;
    /**
     * The picture is a nested model of its own; all three fields default to null.
     */
    public PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel profilePicture;
}
