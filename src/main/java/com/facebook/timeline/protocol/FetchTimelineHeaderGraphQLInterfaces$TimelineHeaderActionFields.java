package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderActionFields extends Parcelable, GraphQLVisitableModel {
}
