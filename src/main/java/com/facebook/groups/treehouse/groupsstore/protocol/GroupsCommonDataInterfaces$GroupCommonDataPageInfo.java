/*
 * Empty interface; implementers need only satisfy Parcelable and GraphQLVisitableModel.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCommonDataPageInfo extends Parcelable, GraphQLVisitableModel {
}
