/*
 * Public fields for the single-profile result: the object type and the messenger contact, both
 * null by default.
 */
package com.facebook.contacts.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new ContactGraphQLModels$FetchContactByProfileIdQueryModel is made from.
 */
public class ContactGraphQLModels$FetchContactByProfileIdQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public ContactGraphQLModels$ContactModel messengerContact;
}
