package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment$AdminInfo$PostBudgetRecommendations extends Parcelable, GraphQLVisitableModel {
}
