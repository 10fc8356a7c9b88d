/*
 * Paging state for a contact list: a delta cursor, an end cursor, and whether another page
 * follows, the last as a primitive boolean.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel implements.
 */
public interface ContactGraphQLInterfaces$ContactsPageInfo extends Parcelable, GraphQLVisitableModel {
    String getDeltaCursor();
    String getEndCursor();
    boolean getHasNextPage();
}
