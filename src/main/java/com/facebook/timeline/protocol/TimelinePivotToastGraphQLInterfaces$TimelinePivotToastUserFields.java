package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastUserFields extends Parcelable, GraphQLVisitableModel {

}
