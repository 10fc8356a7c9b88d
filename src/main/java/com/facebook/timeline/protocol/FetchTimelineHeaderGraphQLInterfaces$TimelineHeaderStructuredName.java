package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderStructuredName extends Parcelable, GraphQLVisitableModel {

}
