package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel and FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewPhotos extends Parcelable, GraphQLVisitableModel {

}
