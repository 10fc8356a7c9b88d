/*
 * Public, mutable holder for the four values of an attachment action; nothing is checked here, and
 * any field left unset stays null.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentActionStyle;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel message;
    /**
     * An unset list stays null rather than empty, so whatever builds from it must handle null.
     */
    public ImmutableList<GraphQLReactionStoryAttachmentActionStyle> styleList;
    public String url;
}
