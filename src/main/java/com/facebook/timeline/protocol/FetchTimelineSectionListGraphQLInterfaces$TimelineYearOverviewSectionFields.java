package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewSectionFields extends Parcelable, GraphQLVisitableModel {

}
