/*
 * A marker type for a discover row's group node that adds no members, only combining Parcelable,
 * GraphQL persistence and visiting, and common group data.
 */
package com.facebook.groups.widget.discoverrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;

public interface DiscoverRowDataInterfaces$DiscoverRowData$Node extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, GroupsCommonDataInterfaces$GroupCommonData {}
