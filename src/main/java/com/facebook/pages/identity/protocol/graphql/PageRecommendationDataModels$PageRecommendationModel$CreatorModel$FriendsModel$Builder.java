/*
 * Holds a single public int count with no range check; if left unset it stays 0.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel$Builder {
    public int count;
}
