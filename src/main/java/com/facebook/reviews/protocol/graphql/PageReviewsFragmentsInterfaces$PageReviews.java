/*
 * A reviews connection. getReviews returns the edges as models, not as the Edges interface, next
 * to the page info.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$PageReviewsModel implements.
 */
public interface PageReviewsFragmentsInterfaces$PageReviews extends Parcelable, GraphQLVisitableModel {
    PageReviewsFragmentsInterfaces$PageReviews$PageInfo getPageInfo();
    ImmutableList<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> getReviews();
}
