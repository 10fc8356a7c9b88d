package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastQuery extends Parcelable, GraphQLVisitableModel {

}
