package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$TimelineContextItems$Nodes extends Parcelable, GraphQLVisitableModel {

}
