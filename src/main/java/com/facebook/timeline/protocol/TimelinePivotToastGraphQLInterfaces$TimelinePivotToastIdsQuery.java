package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastIdsQuery extends Parcelable, GraphQLVisitableModel {

}
