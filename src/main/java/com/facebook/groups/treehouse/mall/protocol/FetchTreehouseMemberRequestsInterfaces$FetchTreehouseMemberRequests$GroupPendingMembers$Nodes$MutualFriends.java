package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; MutualFriendsModel holds them.
 */
public interface FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes$MutualFriends extends Parcelable, GraphQLVisitableModel {
}
