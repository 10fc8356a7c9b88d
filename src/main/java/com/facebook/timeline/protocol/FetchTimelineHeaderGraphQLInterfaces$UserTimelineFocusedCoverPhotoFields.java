package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$UserTimelineFocusedCoverPhotoFields extends Parcelable, GraphQLVisitableModel {
}
