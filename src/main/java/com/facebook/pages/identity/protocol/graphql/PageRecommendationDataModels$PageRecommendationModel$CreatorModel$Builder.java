/*
 * Carries public, mutable values for a creator, with no validation. Reference fields left unset
 * stay null, including the friends and mutualFriends sub-models and the enum values
 * friendshipStatus and graphqlObjectType.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$CreatorModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$CreatorModel$Builder {
    public PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel friends;
    public GraphQLFriendshipStatus friendshipStatus;
    /**
     * Uses the GraphQLObjectType enum, the same type the recommendations data builder uses for its
     * object type.
     */
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel mutualFriends;
    public String name;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
}
