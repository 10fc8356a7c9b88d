package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewItemsConnectionFields extends Parcelable, GraphQLVisitableModel {

}
