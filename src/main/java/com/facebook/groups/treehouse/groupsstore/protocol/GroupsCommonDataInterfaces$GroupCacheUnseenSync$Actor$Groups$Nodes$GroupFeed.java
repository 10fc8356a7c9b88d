/*
 * Declares no accessors; it only groups the Parcelable and GraphQLVisitableModel contracts under
 * one type.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor$Groups$Nodes$GroupFeed extends Parcelable, GraphQLVisitableModel {
}
