/*
 * Gives one page from profileAttachmentsQuery: an immutable list of concrete edge models and the
 * page info, whose getter here is named getPageInfoFields rather than getPageInfo as on the other
 * attachment lists.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileAttachmentsResult$ReactionAttachments extends Parcelable, GraphQLVisitableModel {
    ImmutableList<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> getEdges();
    CommonGraphQL2Interfaces$DefaultPageInfoFields getPageInfoFields();
}
