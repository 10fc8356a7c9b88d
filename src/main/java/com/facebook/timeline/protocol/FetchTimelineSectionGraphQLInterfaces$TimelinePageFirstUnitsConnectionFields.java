package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelinePageFirstUnitsConnectionFields extends Parcelable, GraphQLVisitableModel {

}
