/*
 * Gives a unit's attachment list: the edges, the page info for fetching more, the style list that
 * the query's style_list fills as enum values, and the actions, which come back as concrete models
 * while the edges come back through their interface.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments extends Parcelable, GraphQLVisitableModel {
    CommonGraphQL2Interfaces$DefaultPageInfoFields getPageInfo();
    ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel> getActions();
    ImmutableList<FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges> getEdges();
    ImmutableList<GraphQLReactionStoryAttachmentsStyle> getStyleList();
}
