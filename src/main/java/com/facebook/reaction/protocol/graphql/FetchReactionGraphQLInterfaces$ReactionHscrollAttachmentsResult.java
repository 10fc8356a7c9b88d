package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult extends Parcelable, GraphQLVisitableModel {

}
