/*
 * Holds one public, mutable contact field that nothing here checks or defaults.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$AddContactModel is made from.
 */
public class ContactGraphQLModels$AddContactModel$Builder {
    public ContactGraphQLModels$ContactModel contact;
}
