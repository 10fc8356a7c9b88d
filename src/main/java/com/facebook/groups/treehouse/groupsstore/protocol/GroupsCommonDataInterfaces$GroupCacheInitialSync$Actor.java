/*
 * Type marker combining Parcelable and GraphQLVisitableModel without adding any accessor methods.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheInitialSync$Actor extends Parcelable, GraphQLVisitableModel {
}
