package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewOverflowLink extends Parcelable, GraphQLVisitableModel {
}
