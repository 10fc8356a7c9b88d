/*
 * Adds GraphQLPersistableNode to the Parcelable and GraphQLVisitableModel pair; with no members
 * declared, those three contracts are all implementers need.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor$Groups$Nodes extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
}
