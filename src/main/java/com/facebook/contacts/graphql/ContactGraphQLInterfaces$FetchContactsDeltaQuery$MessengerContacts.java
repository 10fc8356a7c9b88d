/*
 * Read-only view of the messenger contacts node of a delta query result; it exposes only the
 * deltas and can be parcelled and visited.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts$Deltas getDeltas();
}
