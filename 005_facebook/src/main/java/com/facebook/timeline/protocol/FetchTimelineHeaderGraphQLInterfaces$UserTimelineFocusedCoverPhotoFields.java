package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$UserTimelineFocusedCoverPhotoFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
