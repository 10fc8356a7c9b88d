/*
 * Collects the ten optional values of a story attachment action fragment as public mutable fields.
 * It has no methods, checks or defaults beyond null, so a reader gets exactly what was last
 * assigned.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLNearbyFriendsNuxType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Mutable holder for the action fragment fields. All of them default to null, including both
 * lists, so callers must not assume an empty list.
 */
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$Builder {
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    /**
     * Typed as a Guava ImmutableList, so a list cannot be changed through this field once
     * assigned. To change it, assign a whole new list.
     */
    @Nullable
    public ImmutableList<GraphQLReactionStoryActionStyle> actionStyles;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel actionDefaultMessage;
    /**
     * Group, page and related users use this fragment's nested leaf models. Group carries only an
     * id; page and related users carry an id and a name.
     */
    @Nullable
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel group;
    /**
     * Same story model type as the story field of the story action fragment model.
     */
    @Nullable
    public FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel story;
    @Nullable
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel page;
    @Nullable
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel profile;
    @Nullable
    public ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel> relatedUsers;
    @Nullable
    public String label;
    @Nullable
    public GraphQLNearbyFriendsNuxType nuxType;
}
