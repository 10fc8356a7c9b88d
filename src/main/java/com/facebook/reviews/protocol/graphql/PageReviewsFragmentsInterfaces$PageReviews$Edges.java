/*
 * Each edge wraps one review node; getNode returns it as the ReviewWithFeedback interface that
 * PageReviews embeds.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$PageReviewsModel$EdgesModel implements.
 */
public interface PageReviewsFragmentsInterfaces$PageReviews$Edges extends Parcelable, GraphQLVisitableModel {
    ReviewFragmentsInterfaces$ReviewWithFeedback getNode();
}
