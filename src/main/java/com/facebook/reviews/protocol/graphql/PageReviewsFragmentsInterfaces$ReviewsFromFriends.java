/*
 * Wraps a page's friends_reviews connection; getFriendsReviews returns it as a PageReviews.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$ReviewsFromFriendsModel implements.
 */
public interface PageReviewsFragmentsInterfaces$ReviewsFromFriends extends Parcelable, GraphQLVisitableModel {
    PageReviewsFragmentsInterfaces$PageReviews getFriendsReviews();
}
