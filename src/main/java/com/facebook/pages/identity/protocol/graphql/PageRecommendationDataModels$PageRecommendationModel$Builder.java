/*
 * Holds one public, mutable value per field of a recommendation, with no methods or checks. Any
 * field left unset keeps its Java default: null for references, and 0 for creationTime and
 * pageRating.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$Builder {
    public long creationTime;
    public PageRecommendationDataModels$PageRecommendationModel$CreatorModel creator;
    public ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel feedback;
    public String id;
    public int pageRating;
    /**
     * This is an ImmutableList field, so a caller assigns a whole list rather than adding items to
     * it.
     */
    public ImmutableList<PageRecommendationDataModels$PageRecommendationModel$PhotosModel> photos;
    public PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel privacyScope;
    public PageRecommendationDataModels$PageRecommendationModel$StoryModel story;
    public PageRecommendationDataModels$PageRecommendationModel$ValueModel value;
}
