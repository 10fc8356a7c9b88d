package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemsConnectionFields extends Parcelable, GraphQLVisitableModel {

}
