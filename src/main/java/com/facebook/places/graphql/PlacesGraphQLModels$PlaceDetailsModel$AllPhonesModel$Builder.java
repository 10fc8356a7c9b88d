/*
 * Has no methods; the phone number model is assigned directly.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$Builder {
    /**
     * A nested model rather than a string; null until set.
     */
    public PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel phoneNumber;
}
