package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$Subtitle extends Parcelable, GraphQLVisitableModel {

}
