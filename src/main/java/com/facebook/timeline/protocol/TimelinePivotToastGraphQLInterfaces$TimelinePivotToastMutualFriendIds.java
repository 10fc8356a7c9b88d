package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastMutualFriendIds extends Parcelable, GraphQLVisitableModel {

}
