/*
 * Empty interface whose implementers must be both Parcelable and GraphQLVisitableModel models.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor extends Parcelable, GraphQLVisitableModel {
}
