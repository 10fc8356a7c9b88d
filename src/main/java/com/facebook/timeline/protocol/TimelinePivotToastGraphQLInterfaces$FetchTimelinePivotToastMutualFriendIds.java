package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$FetchTimelinePivotToastMutualFriendIds extends Parcelable, GraphQLVisitableModel {

}
