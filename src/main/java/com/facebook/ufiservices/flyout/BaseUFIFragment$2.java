/*
 * Gets the prefetch consumer's result for the flyout's feedback id and unwraps the feedback from
 * it. That feedback then follows the same steps as the legacy-id load: handleFeedbackLoaded first,
 * then maybeShowNux. A failure goes to the shared load-error handler.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.api.prefetch.GraphQLPrefetchResult;
import com.facebook.common.futures.DelayedAbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Receives the feedback that the prefetch consumer has for the flyout's feedback id. A prefetch
 * without feedback is not a failure: the consumer's retry delivers it to the retry callback.
 */
class BaseUFIFragment$2 extends DelayedAbstractDisposableFutureCallback<GraphQLPrefetchResult> {
    final BaseUFIFragment fragment;

    BaseUFIFragment$2(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    protected final void handleSuccess(GraphQLPrefetchResult result) {
        // The prefetch result is typed generically, so its value is cast to GraphQLFeedback here.
        GraphQLFeedback feedback = (GraphQLFeedback) result.getResult();
        // Passes false where the legacy-id callback BaseUFIFragment$1 passes true.
        BaseUFIFragment.handleFeedbackLoaded(this.fragment, feedback, false);
        // Called after handleFeedbackLoaded, in the same order as in BaseUFIFragment$1.
        BaseUFIFragment.maybeShowNux(this.fragment, feedback);
    }

    protected final void handleFailure(Throwable throwable) {
        BaseUFIFragment.handleLoadError(this.fragment, throwable);
    }
}
