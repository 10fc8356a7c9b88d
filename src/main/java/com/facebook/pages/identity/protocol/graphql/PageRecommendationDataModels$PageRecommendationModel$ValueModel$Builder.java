/*
 * Holds only a public String text, which stays null until assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$ValueModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$ValueModel$Builder {
    public String text;
}
