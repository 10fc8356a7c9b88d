/*
 * Marker type with no members: an implementing model need only be Parcelable and
 * GraphQL-visitable.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$Deltas$Nodes$AddedEdge extends Parcelable, GraphQLVisitableModel {
}
