/*
 * The same two public fields as the single-profile builder, object type and messenger contact,
 * unset until assigned.
 */
package com.facebook.contacts.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new ContactGraphQLModels$FetchContactsByProfileIdsQueryModel is made from.
 */
public class ContactGraphQLModels$FetchContactsByProfileIdsQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public ContactGraphQLModels$ContactModel messengerContact;
}
