/*
 * Gets the comment fetched again after an edit and forwards it on the event bus, where
 * CommentFetchFinishedEventSubscriber instances receive it.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.event.FlyoutEvents$EditedCommentFetchFinishedEvent;

/**
 * Receives a comment fetched again after an edit and hands it to the list through the event bus.
 */
class BaseUFIFragment$10 extends AbstractDisposableFutureCallback<GraphQLComment> {
    /**
     * The fragment whose bus and destroyed flag are checked when the result arrives.
     */
    final BaseUFIFragment fragment;

    BaseUFIFragment$10(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    protected final void handleSuccess(GraphQLComment comment) {
        // A null comment or a destroyed fragment drops the result quietly: no event is posted and
        // no error is reported.
        if (comment != null && !this.fragment.isDestroyed) {
            this.fragment.eventBus.post(new FlyoutEvents$EditedCommentFetchFinishedEvent(comment));
        }
    }

    protected final void handleFailure(Throwable throwable) {
        // A failure is reported under this key only. No event is posted, so subscribers hear
        // nothing about this fetch.
        BaseUFIFragment.reportError(this.fragment, "FeedFlyoutFetchEditedCommentFailed", throwable);
    }
}
