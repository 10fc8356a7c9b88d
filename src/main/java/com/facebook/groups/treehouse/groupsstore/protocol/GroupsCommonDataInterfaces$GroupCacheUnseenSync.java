/*
 * No accessors are declared here, only the Parcelable and GraphQLVisitableModel supertypes.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheUnseenSync extends Parcelable, GraphQLVisitableModel {
}
