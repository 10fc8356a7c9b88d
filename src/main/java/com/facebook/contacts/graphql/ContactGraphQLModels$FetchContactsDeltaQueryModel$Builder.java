/*
 * Its one field is the messenger contacts node, which in turn holds the deltas.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$FetchContactsDeltaQueryModel is made from.
 */
public class ContactGraphQLModels$FetchContactsDeltaQueryModel$Builder {
    public ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel messengerContacts;
}
