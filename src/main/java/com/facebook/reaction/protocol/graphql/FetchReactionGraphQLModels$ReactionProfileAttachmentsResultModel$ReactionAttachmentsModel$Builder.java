/*
 * Carries one page of profile-attachment edges with its page-info object. Both fields are public,
 * unchecked and null until set.
 */
package com.facebook.reaction.protocol.graphql;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$Builder {
    /**
     * A null list here differs from an empty one; set it explicitly if a caller should read zero
     * edges.
     */
    public ImmutableList<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> edges;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
