package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser extends Parcelable, GraphQLVisitableModel {

}
