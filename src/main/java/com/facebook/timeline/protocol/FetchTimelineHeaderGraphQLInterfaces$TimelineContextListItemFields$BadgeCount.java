package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$BadgeCount extends Parcelable, GraphQLVisitableModel {

}
