/*
 * One public field holds the deltas, the step between the messenger contacts node and its delta
 * nodes.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel is made from.
 */
public class ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$Builder {
    public ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel deltas;
}
