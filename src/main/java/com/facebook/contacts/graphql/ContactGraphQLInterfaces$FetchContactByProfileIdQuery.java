/*
 * Result of looking up a contact by profile id; getMessengerContact returns it in the contact
 * fragment form, with its id, names and phones.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$FetchContactByProfileIdQueryModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactByProfileIdQuery extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$Contact getMessengerContact();
}
