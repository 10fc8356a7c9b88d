package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemNodeFields extends Parcelable, GraphQLVisitableModel {

}
