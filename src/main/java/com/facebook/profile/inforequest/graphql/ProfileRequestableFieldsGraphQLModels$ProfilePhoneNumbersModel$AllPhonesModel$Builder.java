/*
 * Holds values in plain public fields with no checks or defaults, so an unset phoneNumber or
 * phoneType stays null.
 */
package com.facebook.profile.inforequest.graphql;

import com.facebook.graphql.enums.GraphQLPhoneType;

/**
 * The field values that a new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel is made from.
 */
public class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$Builder {
    public ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel phoneNumber;
    public GraphQLPhoneType phoneType;
}
