/*
 * Collects the last-used targeting values as public fields: genders, location and interest models,
 * and an age range.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$Builder {
    public ImmutableList<GraphQLAdsTargetingGender> genders;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel geoLocations;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel interests;
    /**
     * Both ages start at 0 until set. Nothing here checks that minAge is at most maxAge.
     */
    public int maxAge;
    public int minAge;
}
