package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewItemFragment extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
