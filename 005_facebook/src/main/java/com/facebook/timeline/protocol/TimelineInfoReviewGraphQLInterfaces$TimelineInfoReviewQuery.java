package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$TimelineInfoReviewQuery extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
