/*
 * Declares nothing itself; implementations carry only the Parcelable and GraphQLVisitableModel
 * obligations.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync extends Parcelable, GraphQLVisitableModel {
}
