/*
 * Holds the non-friend recommendations as a public ImmutableList of recommendation models, null
 * until assigned; it has the same shape as the friend recommendations builder.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel$Builder {
    public ImmutableList<PageRecommendationDataModels$PageRecommendationModel> nodes;
}
