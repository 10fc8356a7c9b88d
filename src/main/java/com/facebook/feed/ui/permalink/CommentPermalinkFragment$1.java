/*
 * Receives the outcome of the single-comment fetch started by CommentPermalinkFragment and applies
 * it to that fragment. Success and failure act only while the fragment is added and has a context,
 * and then they end the loading state. Cancellation ends the loading state without that check.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;

import java.util.concurrent.CancellationException;

class CommentPermalinkFragment$1 extends AbstractDisposableFutureCallback<GraphQLComment> {
    final CommentPermalinkFragment fragment;

    CommentPermalinkFragment$1(CommentPermalinkFragment commentPermalinkFragment) {
        this.fragment = commentPermalinkFragment;
    }

    protected final void handleSuccess(GraphQLComment obj) {
        onCommentFetched(obj);
    }

    protected final void handleFailure(Throwable throwable) {
        if (this.fragment.isAdded() && this.fragment.getContext() != null) {
            this.fragment.onFetchFinished();
            // Only a service error other than a connection failure shows the error. Connection
            // failures and any other throwable just end the loading state quietly.
            if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getErrorCode() != ErrorCode.CONNECTION_FAILURE) {
                this.fragment.showFetchError();
            }
        }
    }

    protected final void onCancel(CancellationException cancellationException) {
        this.fragment.onFetchFinished();
    }

    private void onCommentFetched(GraphQLComment graphQLComment) {
        if (this.fragment.isAdded() && this.fragment.getContext() != null) {
            this.fragment.onFetchFinished();
            // The comment is stored only once the list view exists. setComment ignores null, so a
            // null result leaves the previous comment in place.
            if (this.fragment.getListView() != null) {
                CommentPermalinkFragment.callSetComment(this.fragment, graphQLComment);
                if (this.fragment.comment != null) {
                    this.fragment.bindFeedback(this.fragment.comment.getFeedback());
                }
            }
        }
    }
}
