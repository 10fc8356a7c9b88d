/*
 * getValue is the average that the builder's setAverageRating writes. getHistogram returns the
 * model type, not the interface.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$PageOverallStarRatingModel implements.
 */
public interface PageReviewsFragmentsInterfaces$PageOverallStarRating extends Parcelable, GraphQLVisitableModel {
    double getValue();
    int getScale();
    int getRatingCount();
    ImmutableList<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> getHistogram();
}
