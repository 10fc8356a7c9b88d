/*
 * Fields for one delta node: a contact model under added and a plain string under removed.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel is made from.
 */
public class ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel$Builder {
    public ContactGraphQLModels$ContactModel added;
    public String removed;
}
