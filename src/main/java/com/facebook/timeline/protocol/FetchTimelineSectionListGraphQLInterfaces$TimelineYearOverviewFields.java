package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewFields extends Parcelable, GraphQLVisitableModel {

}
