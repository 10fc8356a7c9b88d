package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewItemsFragment$Edges extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
