package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewOverflowLink extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
