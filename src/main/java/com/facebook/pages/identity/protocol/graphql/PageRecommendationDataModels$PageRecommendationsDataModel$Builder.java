/*
 * Collects the parts of a recommendations data model in public mutable fields: two recommendation
 * groups, an overall star rating, the viewer's own recommendation and an object type. All of them
 * are null until assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationsDataModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationsDataModel$Builder {
    public PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel friendRecommendations;
    public GraphQLObjectType graphqlObjectType;
    public PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel nonfriendRecommendations;
    public PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel overallStarRating;
    /**
     * Typed as a PageRecommendationModel, the same type listed in the nodes of both recommendation
     * groups.
     */
    public PageRecommendationDataModels$PageRecommendationModel viewerRecommendation;
}
