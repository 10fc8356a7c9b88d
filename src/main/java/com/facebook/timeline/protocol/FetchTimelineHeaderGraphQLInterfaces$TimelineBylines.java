package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineBylinesModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineBylines extends Parcelable, GraphQLVisitableModel {

}
