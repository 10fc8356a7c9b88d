/*
 * Public value holder for a new NewsFeedExplicitPlaceFieldsModel: the same fields as the
 * default-place builder plus categoryNames, all set directly.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultLocationFieldsModel;

/**
 * The field values that a new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel is made from.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel$Builder {
    /**
     * Carries the fragment's category_names; it is null until set.
     */
    public ImmutableList<String> categoryNames;
    /**
     * Booleans below default to false and references to null when left unset.
     */
    public GraphQLObjectType graphqlObjectType;
    public boolean hasViewerSaved;
    public String id;
    public boolean isOwned;
    public CommonGraphQLModels$DefaultLocationFieldsModel location;
    public String name;
    /**
     * Nested models reuse the default-place model types, so the two builders hold the same kinds
     * of rating and visit objects.
     */
    public NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel overallStarRating;
    public NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel pageVisits;
    public CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
    public boolean profilePictureIsSilhouette;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel savedCollection;
    public boolean shouldShowReviewsOnProfile;
    public GraphQLPageSuperCategoryType superCategoryType;
    public String url;
    public GraphQLSavedState viewerSavedState;
    public NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel viewerVisits;
}
