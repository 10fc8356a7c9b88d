/*
 * Member-less type tag that requires implementers to be Parcelable and GraphQLVisitableModel.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCommonData$LastViewTime extends Parcelable, GraphQLVisitableModel {
}
