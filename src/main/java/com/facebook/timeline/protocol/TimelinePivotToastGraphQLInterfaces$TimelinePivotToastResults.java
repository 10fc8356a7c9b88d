package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastResults extends Parcelable, GraphQLVisitableModel {

}
