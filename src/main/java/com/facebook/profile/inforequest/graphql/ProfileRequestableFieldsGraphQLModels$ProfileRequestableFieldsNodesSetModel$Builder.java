/*
 * Holds the nodes list in a public field with no checks; the ImmutableList can only be replaced as
 * a whole, and an unset list stays null.
 */
package com.facebook.profile.inforequest.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel is made from.
 */
public class ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$Builder {
    public ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel> nodes;
}
