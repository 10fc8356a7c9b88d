/*
 * Holds the place picture's uri as a public field, null until set.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel$Builder {
    public String uri;
}
