/*
 * Public fields for a phone's primary field: object type, id, label and the phone number model,
 * all null until set.
 */
package com.facebook.contacts.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel is made from.
 */
public class ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String label;
    public ContactGraphQLModels$PhoneNumberFieldsModel phone;
}
