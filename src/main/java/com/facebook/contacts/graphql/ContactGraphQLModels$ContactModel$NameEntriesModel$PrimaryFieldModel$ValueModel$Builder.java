/*
 * Holds only the text of a name value, null until a caller sets it.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel is made from.
 */
public class ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel$Builder {
    public String text;
}
