/*
 * Member-less interface, so implementing it means only meeting the Parcelable and
 * GraphQLVisitableModel contracts.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheInitialSync$Actor$Groups extends Parcelable, GraphQLVisitableModel {
}
