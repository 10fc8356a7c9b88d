/*
 * Holds only a public String id for the story, which is null until assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$StoryModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$StoryModel$Builder {
    public String id;
}
