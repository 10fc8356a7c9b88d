/*
 * Read-side view of one pending member, which is persistable as a node and visitable as a model.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import javax.annotation.Nullable;

/**
 * The fields of this GraphQL result that its callers read; NodesModel holds them.
 */
public interface FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
  /**
   * The id is the only field this view exposes, and callers must handle null.
   */
  @Nullable
  String getId();
}
