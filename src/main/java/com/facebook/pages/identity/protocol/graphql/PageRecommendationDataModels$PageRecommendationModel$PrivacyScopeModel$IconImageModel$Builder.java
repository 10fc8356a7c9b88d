/*
 * Holds a single public String name, which stays null if never assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel$Builder {
    public String name;
}
