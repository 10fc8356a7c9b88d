/*
 * Groups the icon image model and the privacy options model in public fields that stay null until
 * assigned; nothing here checks either one.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$Builder {
    public PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel iconImage;
    public PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;
}
