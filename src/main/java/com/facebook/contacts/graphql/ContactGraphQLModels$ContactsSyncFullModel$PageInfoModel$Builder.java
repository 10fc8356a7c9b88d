/*
 * Public page info fields: two cursor strings, null by default, and a flag defaulting to false.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel is made from.
 */
public class ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel$Builder {
    public String deltaCursor;
    public String endCursor;
    public boolean hasNextPage;
}
