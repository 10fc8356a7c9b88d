package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastUserIds extends Parcelable, GraphQLVisitableModel {

}
