/*
 * Gets a page of earlier comments and hands it to onCommentsFetched while the fragment is alive,
 * sending failures to the shared load-error handler.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Receives a page of earlier comments and puts it in front of the list, keeping the scroll place.
 */
class BaseUFIFragment$15 extends AbstractDisposableFutureCallback<GraphQLFeedback> {
    final BaseUFIFragment fragment;

    BaseUFIFragment$15(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    protected final void handleSuccess(GraphQLFeedback feedback) {
        // A destroyed fragment drops the page. The failure path below makes no such check and
        // always calls handleLoadError.
        if (!this.fragment.isDestroyed) {
            this.fragment.onCommentsFetched(feedback);
        }
    }

    protected final void handleFailure(Throwable throwable) {
        BaseUFIFragment.handleLoadError(this.fragment, throwable);
    }
}
