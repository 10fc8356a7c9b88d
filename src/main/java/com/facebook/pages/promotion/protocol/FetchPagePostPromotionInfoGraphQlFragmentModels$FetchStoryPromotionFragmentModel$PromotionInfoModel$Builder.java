/*
 * Holds the values for a promotion-info model as public, unchecked fields: a rejection reason, a
 * boosted-post status and a targeting description. Each stays null until assigned.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$Builder {
    public FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel rejectionReason;
    public GraphQLBoostedPostStatus status;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel targetingDescription;
}
