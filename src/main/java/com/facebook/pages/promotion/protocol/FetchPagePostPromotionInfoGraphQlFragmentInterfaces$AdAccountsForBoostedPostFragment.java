package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel and FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostFragment extends Parcelable, GraphQLVisitableModel {
}
