/*
 * A name entry needs only its primary field, a public field starting null.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$ContactModel$NameEntriesModel is made from.
 */
public class ContactGraphQLModels$ContactModel$NameEntriesModel$Builder {
    public ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel primaryField;
}
