package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFocusedCoverPhotoFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
