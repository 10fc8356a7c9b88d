/*
 * Empty interface; being Parcelable and a GraphQLVisitableModel is all an implementation needs.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor extends Parcelable, GraphQLVisitableModel {
}
