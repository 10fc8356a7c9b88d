/*
 * Public fields for a full sync page: the contact nodes and their page info, both null until set.
 */
package com.facebook.contacts.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ContactGraphQLModels$ContactsSyncFullModel is made from.
 */
public class ContactGraphQLModels$ContactsSyncFullModel$Builder {
    public ImmutableList<ContactGraphQLModels$ContactModel> nodes;
    public ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel pageInfo;
}
