package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$UserTimelineProfilePhotoQuery extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
