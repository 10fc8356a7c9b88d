package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageRecommendationDataModels$PageRecommendationsDataModel implements.
 */
public interface PageRecommendationDataInterfaces$PageRecommendationsData extends Parcelable, GraphQLVisitableModel {

}
