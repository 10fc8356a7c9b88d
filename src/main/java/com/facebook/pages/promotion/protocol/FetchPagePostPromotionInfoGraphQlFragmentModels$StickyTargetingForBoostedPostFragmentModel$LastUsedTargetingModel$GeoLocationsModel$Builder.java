/*
 * Holds the location models for last-used targeting in one public field, null until assigned.
 * Being an ImmutableList, the list itself cannot change once built.
 */
package com.facebook.pages.promotion.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel$Builder {
    public ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel> nodes;
}
