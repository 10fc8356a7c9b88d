package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$UserTimelineProfilePhotoQuery extends Parcelable, GraphQLVisitableModel {
}
