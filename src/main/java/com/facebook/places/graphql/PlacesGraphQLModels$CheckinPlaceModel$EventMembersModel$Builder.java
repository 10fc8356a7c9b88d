/*
 * Has no methods; the count is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel$Builder {
    /**
     * An int, so an unset count reads as 0, not null.
     */
    public int count;
}
