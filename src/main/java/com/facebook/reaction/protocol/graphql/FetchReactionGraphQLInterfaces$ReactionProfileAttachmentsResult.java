package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileAttachmentsResult extends Parcelable, GraphQLVisitableModel {

}
