/*
 * Holds the city and country a new address model is built from.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel is made from.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel$Builder {
    /**
     * Both fields start null and are set directly, with no validation.
     */
    public String city;
    public String country;
}
