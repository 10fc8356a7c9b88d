/*
 * Empty combined type: implementers must be Parcelable and GraphQLVisitableModel, and nothing more
 * is required.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheInitialSync extends Parcelable, GraphQLVisitableModel {
}
