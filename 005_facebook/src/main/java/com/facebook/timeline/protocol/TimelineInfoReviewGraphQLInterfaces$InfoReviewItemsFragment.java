package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewItemsFragment extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
