package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment$LastUsedTargeting extends Parcelable, GraphQLVisitableModel {

}
