/*
 * Names the response model class, ReviewsOrderByModel, that the ordered-reviews query string
 * passes to its superclass so that responses parse into it.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$ReviewsOrderByModel;

public class FetchMoreReviewsOrderByModels {
    public static Class<PageReviewsFragmentsModels$ReviewsOrderByModel> getModelClass() {
        return PageReviewsFragmentsModels$ReviewsOrderByModel.class;
    }
}
