package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewItemFragment extends Parcelable, GraphQLVisitableModel {
}
