/*
 * Public fields for a page of deltas: the list of change nodes plus page info with two cursors and
 * a next-page flag.
 */
package com.facebook.contacts.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel is made from.
 */
public class ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$Builder {
    public ImmutableList<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel> nodes;
    public ContactGraphQLModels$ContactsPageInfoModel pageInfo;
}
