package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$UserTimelineCoverPhotoQueryFields extends Parcelable, GraphQLVisitableModel {
}
