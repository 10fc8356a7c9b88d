/*
 * Declares no members, leaving implementers only the Parcelable and GraphQLVisitableModel
 * contracts.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor$Groups extends Parcelable, GraphQLVisitableModel {
}
