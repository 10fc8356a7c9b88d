/*
 * No members of its own; Parcelable and GraphQLVisitableModel define everything implementers must
 * supply.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups extends Parcelable, GraphQLVisitableModel {
}
