package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewPhotosConnectionFields extends Parcelable, GraphQLVisitableModel {

}
