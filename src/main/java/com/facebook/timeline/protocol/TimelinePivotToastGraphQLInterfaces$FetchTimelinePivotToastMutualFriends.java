package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$FetchTimelinePivotToastMutualFriends extends Parcelable, GraphQLVisitableModel {

}
