/*
 * Holds one public int count with no check, so negative values are accepted; if unset it stays 0.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel$Builder {
    public int count;
}
