package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel implements.
 */
public interface PageRecommendationDataInterfaces$PageRecommendationsData$OverallStarRating$Histogram extends Parcelable, GraphQLVisitableModel {

}
