/*
 * Holds a story's attachment actions, edges, page info and style list. Every field is public and
 * unchecked, and each list stays null rather than empty until assigned.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$Builder {
    /**
     * Uses the action fragment model type, the same one that implements both nearby-friends action
     * interfaces.
     */
    public ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel> actions;
    public ImmutableList<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel> edges;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
    /**
     * Null by default; nothing here fills in a style.
     */
    public ImmutableList<GraphQLReactionStoryAttachmentsStyle> styleList;
}
