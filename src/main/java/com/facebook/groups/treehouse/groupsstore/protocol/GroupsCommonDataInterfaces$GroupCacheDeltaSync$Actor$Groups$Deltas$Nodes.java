/*
 * Empty interface joining Parcelable and GraphQLVisitableModel, so implementations can be parceled
 * and visited.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$Deltas$Nodes extends Parcelable, GraphQLVisitableModel {
}
