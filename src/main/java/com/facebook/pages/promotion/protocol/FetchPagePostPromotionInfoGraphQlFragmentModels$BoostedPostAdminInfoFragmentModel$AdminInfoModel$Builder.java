/*
 * Mutable holder for the six values an AdminInfoModel is built from; the two booleans start false
 * and the object fields start null, so an untouched builder has both flags false and every nested
 * value absent.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$Builder {
    public FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel adAccountsForBoostedPost;
    /**
     * An enum value, or null when not set.
     */
    public GraphQLBoostedPostAudienceOption boostedPostDefaultAudience;
    public boolean canViewerPromoteForPage;
    public boolean isViewerBusinessManagerAdmin;
    /**
     * The targeting model type comes from the sticky-targeting fragment, not from the admin-info
     * model itself.
     */
    public FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel lastUsedTargeting;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel postBudgetRecommendations;
}
