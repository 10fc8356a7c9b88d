package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendRequestQueryModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendRequestQuery extends Parcelable, GraphQLVisitableModel {

}
