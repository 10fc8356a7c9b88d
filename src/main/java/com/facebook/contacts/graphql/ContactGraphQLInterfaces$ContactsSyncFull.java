/*
 * One page of a full contact sync: getPageInfo gives the cursors and the has-next flag, and
 * getNodes gives the entries typed to the concrete ContactModel class rather than to an interface.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactsSyncFullModel implements.
 */
public interface ContactGraphQLInterfaces$ContactsSyncFull extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$ContactsSyncFull$PageInfo getPageInfo();
    ImmutableList<ContactGraphQLModels$ContactModel> getNodes();
}
