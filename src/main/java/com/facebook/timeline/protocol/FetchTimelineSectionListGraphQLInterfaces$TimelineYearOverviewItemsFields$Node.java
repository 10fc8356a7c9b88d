package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewItemsFields$Node extends Parcelable, GraphQLVisitableModel {

}
