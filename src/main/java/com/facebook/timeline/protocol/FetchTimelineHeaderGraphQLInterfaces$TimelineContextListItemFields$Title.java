package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$Title extends Parcelable, GraphQLVisitableModel {

}
