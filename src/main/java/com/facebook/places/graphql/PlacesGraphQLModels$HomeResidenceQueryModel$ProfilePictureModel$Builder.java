/*
 * Has no methods; the URI string is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel is made from.
 */
public class PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel$Builder {
    /**
     * Not parsed or checked here; null if unset.
     */
    public String uri;
}
