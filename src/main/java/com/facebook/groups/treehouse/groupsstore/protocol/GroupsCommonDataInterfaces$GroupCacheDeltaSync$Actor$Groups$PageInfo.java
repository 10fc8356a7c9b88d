/*
 * Pure type tag whose whole contract comes from Parcelable and GraphQLVisitableModel, with nothing
 * added.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$PageInfo extends Parcelable, GraphQLVisitableModel {
}
