package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel implements.
 */
public interface FetchTimelineContextItemsGraphQLInterfaces$TimelineContextItems extends Parcelable, GraphQLVisitableModel {

}
