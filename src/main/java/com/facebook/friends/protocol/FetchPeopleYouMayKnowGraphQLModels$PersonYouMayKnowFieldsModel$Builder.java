/*
 * Mutable holder for a person entry's seven fields; the PersonYouMayKnowFieldsModel builder
 * constructor assigns each one as given, so any field left unset stays null in the model.
 */
package com.facebook.friends.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;

/**
 * All fields are public and unchecked; callers set them directly.
 */
public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$Builder {
    @Nullable
    public GraphQLFriendshipStatus friendshipStatus;
    @Nullable
    public String id;
    @Nullable
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel mutualFriends;
    @Nullable
    public String name;
    @Nullable
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel profilePicture;
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel timelineContextItems;
}
