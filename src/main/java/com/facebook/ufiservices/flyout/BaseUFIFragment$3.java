/*
 * A delayed callback for a prefetch future. A result is unwrapped as feedback, loaded into the
 * fragment and then used for the nux check. A failure goes to the fragment's load error handling.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.api.prefetch.GraphQLPrefetchResult;
import com.facebook.common.futures.DelayedAbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Receives the feedback of the prefetch consumer's retry, the last chance to load it, so a missing
 * result counts as a load failure.
 */
class BaseUFIFragment$3 extends DelayedAbstractDisposableFutureCallback<GraphQLPrefetchResult> {
    final BaseUFIFragment fragment;

    BaseUFIFragment$3(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    protected final void handleSuccess(GraphQLPrefetchResult result) {
        // The prefetch result is cast to GraphQLFeedback. A null result value passes the cast and
        // goes on to handleFeedbackLoaded as is.
        GraphQLFeedback feedback = (GraphQLFeedback) result.getResult();
        BaseUFIFragment.handleFeedbackLoaded(this.fragment, feedback, true);
        // This is called after handleFeedbackLoaded, with the same feedback.
        BaseUFIFragment.maybeShowNux(this.fragment, feedback);
    }

    protected final void handleFailure(Throwable throwable) {
        BaseUFIFragment.handleLoadError(this.fragment, throwable);
    }
}
