/*
 * Holds mutable values for the model's two fields so that the model's private builder constructor
 * can copy them. Both fields start null, and the model's no-argument constructor uses an empty
 * builder, which gives a model with no type and no recommendations.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageReviewsModel;

public final class FetchMoreReviewsByRatingModels$ReviewsByRatingModel$Builder {
  @Nullable public PageReviewsFragmentsModels$PageReviewsModel recommendations;
  @Nullable public GraphQLObjectType graphqlObjectType;
}
