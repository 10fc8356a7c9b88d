/*
 * Adds no members; it only requires implementers to satisfy both the Parcelable and
 * GraphQLVisitableModel contracts.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$Deltas extends Parcelable, GraphQLVisitableModel {
}
