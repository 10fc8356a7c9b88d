package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$MutualFriends extends Parcelable, GraphQLVisitableModel {

}
