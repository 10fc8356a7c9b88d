/*
 * Public fields for a phone entry: a verified flag that defaults to false and its primary field.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$ContactModel$PhonesModel is made from.
 */
public class ContactGraphQLModels$ContactModel$PhonesModel$Builder {
    public boolean isVerified;
    public ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel primaryField;
}
