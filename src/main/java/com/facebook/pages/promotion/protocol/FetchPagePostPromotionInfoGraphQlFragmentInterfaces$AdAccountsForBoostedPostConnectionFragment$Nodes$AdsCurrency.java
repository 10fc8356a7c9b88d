package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostConnectionFragment$Nodes$AdsCurrency extends Parcelable, GraphQLVisitableModel {

}
