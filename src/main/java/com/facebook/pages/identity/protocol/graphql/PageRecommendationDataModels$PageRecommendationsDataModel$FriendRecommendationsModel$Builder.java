/*
 * Holds the friend recommendations as a public ImmutableList of recommendation models, which stays
 * null until a whole list is assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel$Builder {
    public ImmutableList<PageRecommendationDataModels$PageRecommendationModel> nodes;
}
