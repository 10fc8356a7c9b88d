package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderIdentityFields extends Parcelable, GraphQLVisitableModel {
}
