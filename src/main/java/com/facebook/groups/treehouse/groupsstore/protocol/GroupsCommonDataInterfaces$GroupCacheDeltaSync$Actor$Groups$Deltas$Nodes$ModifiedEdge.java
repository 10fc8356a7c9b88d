/*
 * Declares no methods, so any class that is Parcelable and a GraphQLVisitableModel can implement
 * it.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$Deltas$Nodes$ModifiedEdge extends Parcelable, GraphQLVisitableModel {
}
