package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastMutualFriends extends Parcelable, GraphQLVisitableModel {

}
