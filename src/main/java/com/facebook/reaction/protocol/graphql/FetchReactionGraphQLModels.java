/*
 * Static accessors, one for each model, that each return the Class object of a reaction result or
 * fragment model so that callers can pass the type as a value. They hold no state and can be
 * called in any order.
 */
package com.facebook.reaction.protocol.graphql;

public class FetchReactionGraphQLModels {

  public static Class<FetchReactionGraphQLModels$ReactionQueryFragmentModel> getReactionQueryFragmentModelClass() {
    return FetchReactionGraphQLModels$ReactionQueryFragmentModel.class;
  }

  public static Class<FetchReactionGraphQLModels$ReactionAttachmentsResultModel> getReactionAttachmentsResultModelClass() {
    return FetchReactionGraphQLModels$ReactionAttachmentsResultModel.class;
  }

  public static Class<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel> getReactionProfileAttachmentsResultModelClass() {
    return FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel.class;
  }

  public static Class<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel> getReactionHscrollAttachmentsResultModelClass() {
    return FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel.class;
  }

}
