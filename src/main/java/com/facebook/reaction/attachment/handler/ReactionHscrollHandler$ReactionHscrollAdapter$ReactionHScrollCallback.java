/*
 * Receives the result of one request for more hscroll attachments and hands a usable page to the
 * adapter that started the request. On failure it reports the error through that adapter's handler
 * instead. Each loadMore call creates a fresh callback bound to its adapter.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel;

class ReactionHscrollHandler$ReactionHscrollAdapter$ReactionHScrollCallback extends AbstractDisposableFutureCallback<GraphQLResult<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel>> {
    final ReactionHscrollHandler$ReactionHscrollAdapter adapter;

    ReactionHscrollHandler$ReactionHscrollAdapter$ReactionHScrollCallback(ReactionHscrollHandler$ReactionHscrollAdapter reactionHscrollAdapter, byte ignored) {
        this(reactionHscrollAdapter);
    }

    private ReactionHscrollHandler$ReactionHscrollAdapter$ReactionHScrollCallback(ReactionHscrollHandler$ReactionHscrollAdapter reactionHscrollAdapter) {
        this.adapter = reactionHscrollAdapter;
    }

    protected final void handleSuccess(GraphQLResult<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel> obj) {
        handleResult((GraphQLResult) obj);
    }

    private void handleResult(GraphQLResult<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel> graphQLResult) {
        // A null result, data or attachment list drops the response without touching the adapter,
        // so its cursor and hasMore flag stay as they were.
        if (graphQLResult != null && graphQLResult.getData() != null && ((FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel) graphQLResult.getData()).getReactionAttachments() != null) {
            // access$600 only forwards to the adapter's private appendPage.
            ReactionHscrollHandler$ReactionHscrollAdapter.access$600(this.adapter, ((FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel) graphQLResult.getData()).getReactionAttachments());
        }
    }

    protected final void handleFailure(Throwable th) {
        // Errors go to the handler's handleError, and the adapter's list is left unchanged.
        this.adapter.handler.handleError(th);
    }
}
