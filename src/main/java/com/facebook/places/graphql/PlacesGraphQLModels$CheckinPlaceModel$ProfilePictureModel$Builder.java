/*
 * Has no methods; the URI string is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel$Builder {
    /**
     * A plain string; nothing here parses or validates it.
     */
    public String uri;
}
