/*
 * Public fields for a name's primary field: its GraphQL object type and the value holding the
 * text.
 */
package com.facebook.contacts.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel is made from.
 */
public class ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$Builder {
    /**
     * The model's matching field is read from the JSON key __type__.
     */
    public GraphQLObjectType graphqlObjectType;
    public ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel value;
}
