/*
 * Carries one page of edges plus its page-info object for the nested attachments model. Both
 * fields are public and unchecked.
 */
package com.facebook.reaction.protocol.graphql;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$Builder {
    /**
     * Left unset this is null, not an empty list; an empty ImmutableList and null are different
     * states for whatever reads it.
     */
    public ImmutableList<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> edges;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
