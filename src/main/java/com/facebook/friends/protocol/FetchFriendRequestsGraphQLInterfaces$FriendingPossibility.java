package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendingPossibilityModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendingPossibility extends Parcelable, GraphQLVisitableModel {

}
