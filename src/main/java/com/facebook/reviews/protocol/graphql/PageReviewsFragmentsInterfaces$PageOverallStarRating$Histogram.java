/*
 * One bar of the star histogram: a star value and how many ratings have it, for example value 5
 * with count 12.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel implements.
 */
public interface PageReviewsFragmentsInterfaces$PageOverallStarRating$Histogram extends Parcelable, GraphQLVisitableModel {
    int getValue();
    int getCount();
}
