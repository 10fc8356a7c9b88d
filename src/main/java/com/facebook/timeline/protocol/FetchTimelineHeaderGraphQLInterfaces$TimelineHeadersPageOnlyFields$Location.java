package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$Location extends Parcelable, GraphQLVisitableModel {

}
