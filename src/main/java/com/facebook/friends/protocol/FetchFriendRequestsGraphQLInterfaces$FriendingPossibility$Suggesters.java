package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendingPossibility$Suggesters extends Parcelable, GraphQLVisitableModel {

}
