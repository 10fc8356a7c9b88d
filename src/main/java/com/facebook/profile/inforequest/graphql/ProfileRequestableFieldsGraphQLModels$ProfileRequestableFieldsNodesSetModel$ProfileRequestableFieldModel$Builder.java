/*
 * Plain holder for the four values a requestable-field model is built from: its field type, name,
 * request URL and status. The fields are public and set directly, with no checks.
 */
package com.facebook.profile.inforequest.graphql;

import com.facebook.graphql.enums.GraphQLInfoRequestFieldStatus;
import com.facebook.graphql.enums.GraphQLInfoRequestFieldType;

/**
 * The field values that a new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel is made from.
 */
public class ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel$Builder {
    public GraphQLInfoRequestFieldType fieldType;
    public String name;
    public String requestUrl;
    public GraphQLInfoRequestFieldStatus status;
}
