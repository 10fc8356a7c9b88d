package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel implements.
 */
public interface PageRecommendationDataInterfaces$PageRecommendationsData$NonfriendRecommendations extends Parcelable, GraphQLVisitableModel {

}
