package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment$LastUsedTargeting$Interests extends Parcelable, GraphQLVisitableModel {
}
