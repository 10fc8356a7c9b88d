package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderUserOnlyFields extends Parcelable, GraphQLVisitableModel {

}
