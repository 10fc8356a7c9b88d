package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$PageVisits extends Parcelable, GraphQLVisitableModel {

}
