package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$InfoReviewItemsFragment extends Parcelable, GraphQLVisitableModel {
}
