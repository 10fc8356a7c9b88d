/*
 * Two independent strings with no checks; each stays null unless assigned, and nothing ties
 * displayNumber to universalNumber.
 */
package com.facebook.profile.inforequest.graphql;

/**
 * The field values that a new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel is made from.
 */
public class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel$Builder {
    public String displayNumber;
    public String universalNumber;
}
