package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewItemsFragment$Edges extends Parcelable, GraphQLVisitableModel {
}
