/*
 * Empty interface requiring Parcelable, GraphQLPersistableNode and GraphQLVisitableModel, with no
 * accessors of its own.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCommonData$ParentGroup extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
}
