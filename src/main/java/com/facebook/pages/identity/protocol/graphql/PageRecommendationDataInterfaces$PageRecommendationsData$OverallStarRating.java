package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel implements.
 */
public interface PageRecommendationDataInterfaces$PageRecommendationsData$OverallStarRating extends Parcelable, GraphQLVisitableModel {

}
