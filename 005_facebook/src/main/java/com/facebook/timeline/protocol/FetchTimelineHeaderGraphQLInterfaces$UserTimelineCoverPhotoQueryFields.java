package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$UserTimelineCoverPhotoQueryFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
