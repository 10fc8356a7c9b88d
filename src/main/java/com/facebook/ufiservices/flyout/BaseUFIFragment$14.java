/*
 * Gets the feedback that holds comments newer than the list's end cursor, and routes success and
 * failure through the same fragment helpers the initial loads use.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Receives the feedback with the comments newer than the list's end cursor; an empty answer is
 * not reported as a failure.
 */
class BaseUFIFragment$14 extends AbstractDisposableFutureCallback<GraphQLFeedback> {
    final BaseUFIFragment fragment;

    BaseUFIFragment$14(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    protected final void handleSuccess(GraphQLFeedback feedback) {
        // Passes false, as BaseUFIFragment$2 does, where BaseUFIFragment$1 passes true. Unlike
        // those two, it does not call maybeShowNux.
        BaseUFIFragment.handleFeedbackLoaded(this.fragment, feedback, false);
    }

    protected final void handleFailure(Throwable throwable) {
        // Failures share handleLoadError with the initial loads.
        BaseUFIFragment.handleLoadError(this.fragment, throwable);
    }
}
