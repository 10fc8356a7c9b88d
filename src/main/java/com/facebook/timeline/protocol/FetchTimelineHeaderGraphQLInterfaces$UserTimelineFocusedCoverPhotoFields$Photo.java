package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$UserTimelineFocusedCoverPhotoFields$Photo extends Parcelable, GraphQLVisitableModel {
}
