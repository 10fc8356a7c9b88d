/*
 * One entry of a contacts delta, exposing a contact in fragment form through getContact and a
 * string through getRemoved, neither marked nullable.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts$Deltas$Nodes extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$Contact getContact();
    String getRemoved();
}
