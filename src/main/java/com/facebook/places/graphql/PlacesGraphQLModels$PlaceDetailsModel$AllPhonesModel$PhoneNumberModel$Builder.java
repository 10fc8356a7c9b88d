/*
 * Has no methods; the display number is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel$Builder {
    /**
     * Kept as text, with no format check here; null if unset.
     */
    public String displayNumber;
}
