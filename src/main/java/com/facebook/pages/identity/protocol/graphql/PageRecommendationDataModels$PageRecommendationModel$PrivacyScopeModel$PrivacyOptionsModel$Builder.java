/*
 * Holds the options' edges as one public ImmutableList, which stays null when unset. An empty list
 * and a null list are distinct values here.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$Builder {
    public ImmutableList<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel> edges;
}
