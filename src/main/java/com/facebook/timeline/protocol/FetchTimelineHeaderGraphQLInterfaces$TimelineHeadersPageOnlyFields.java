package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields extends Parcelable, GraphQLVisitableModel {

}
