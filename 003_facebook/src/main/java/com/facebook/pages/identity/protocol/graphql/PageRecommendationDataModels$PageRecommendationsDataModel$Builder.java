package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationsDataModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationsDataModel$Builder {
    public PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel friendRecommendations;
    public GraphQLObjectType graphqlObjectType;
    public PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel nonfriendRecommendations;
    public PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel overallStarRating;
    public PageRecommendationDataModels$PageRecommendationModel viewerRecommendation;
}
