/*
 * Holds the picture's uri as a public field, which stays null until a caller sets it.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel$Builder {
    public String uri;
}
