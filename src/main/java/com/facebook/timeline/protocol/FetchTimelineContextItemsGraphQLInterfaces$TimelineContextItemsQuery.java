package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel implements.
 */
public interface FetchTimelineContextItemsGraphQLInterfaces$TimelineContextItemsQuery extends Parcelable, GraphQLVisitableModel {

}
