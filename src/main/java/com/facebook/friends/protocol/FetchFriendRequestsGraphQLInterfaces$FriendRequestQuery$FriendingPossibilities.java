package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendRequestQuery$FriendingPossibilities extends Parcelable, GraphQLVisitableModel {

}
