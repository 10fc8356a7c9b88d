package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$TimelineContextItems$Nodes$Title extends Parcelable, GraphQLVisitableModel {

}
