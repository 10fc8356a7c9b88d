package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineUserBylineFields extends Parcelable, GraphQLVisitableModel {

}
