package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFacepileFields extends Parcelable, GraphQLVisitableModel {

}
