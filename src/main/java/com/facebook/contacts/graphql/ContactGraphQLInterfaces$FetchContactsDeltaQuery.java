/*
 * Top of the contacts delta query result: one accessor leads to the messenger contacts node, and
 * that node leads to its deltas.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$FetchContactsDeltaQueryModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactsDeltaQuery extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts getMessengerContacts();
}
