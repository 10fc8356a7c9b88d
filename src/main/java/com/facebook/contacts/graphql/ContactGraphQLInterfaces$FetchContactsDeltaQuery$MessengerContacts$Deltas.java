/*
 * A page of contact deltas: getPageInfo returns the shared ContactsPageInfo fragment with its
 * delta and end cursors, and getNodes the concrete NodesModel entries, each exposing a contact and
 * a removed value.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts$Deltas extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$ContactsPageInfo getPageInfo();
    ImmutableList<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel> getNodes();
}
