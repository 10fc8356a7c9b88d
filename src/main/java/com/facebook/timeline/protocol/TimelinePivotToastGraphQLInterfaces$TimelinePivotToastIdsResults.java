package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastIdsResults extends Parcelable, GraphQLVisitableModel {

}
