/*
 * allPhones is an immutable list, so it is replaced as a whole rather than added to; if unset, it
 * stays null.
 */
package com.facebook.profile.inforequest.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel is made from.
 */
public class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$Builder {
    public ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> allPhones;
}
