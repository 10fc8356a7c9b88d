/*
 * Names the model class that results of the friends query are parsed into. That class is the
 * shared ReviewsFromFriends model from the page reviews protocol package, not a model defined
 * alongside this query.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$ReviewsFromFriendsModel;

public class FetchMoreReviewsFromFriendsModels {
  public static Class<PageReviewsFragmentsModels$ReviewsFromFriendsModel> getModelClass() {
    return PageReviewsFragmentsModels$ReviewsFromFriendsModel.class;
  }
}
