/*
 * Wraps a page's recommendations connection in the order asked for; getRecommendations returns it
 * as a PageReviews.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$ReviewsOrderByModel implements.
 */
public interface PageReviewsFragmentsInterfaces$ReviewsOrderBy extends Parcelable, GraphQLVisitableModel {
    PageReviewsFragmentsInterfaces$PageReviews getRecommendations();
}
