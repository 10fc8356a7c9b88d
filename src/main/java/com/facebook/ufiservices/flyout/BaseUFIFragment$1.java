/*
 * Completes the load by legacy id. Success hands the feedback to handleFeedbackLoaded and then to
 * maybeShowNux, and failure goes to handleLoadError.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.futures.DelayedAbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Receives the feedback fetched by legacy post id or photo id. A missing result counts as a load
 * failure, since nothing else will deliver the feedback.
 */
class BaseUFIFragment$1 extends DelayedAbstractDisposableFutureCallback<GraphQLFeedback> {
    final BaseUFIFragment fragment;

    BaseUFIFragment$1(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    protected final void handleSuccess(GraphQLFeedback feedback) {
        // Passes true as the third argument, where the prefetch and newer-comments callbacks pass
        // false. It runs before the NUX check.
        BaseUFIFragment.handleFeedbackLoaded(this.fragment, feedback, true);
        BaseUFIFragment.maybeShowNux(this.fragment, feedback);
    }

    protected final void handleFailure(Throwable throwable) {
        BaseUFIFragment.handleLoadError(this.fragment, throwable);
    }
}
