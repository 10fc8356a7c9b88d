package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$Application extends Parcelable, GraphQLVisitableModel {

}
