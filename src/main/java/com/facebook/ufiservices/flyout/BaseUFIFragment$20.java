/*
 * Reacts to the outcome of a comment post the fragment started. Both outcomes first clear the
 * fragment's posting state. Success then drops the request's pending entry and fetches new
 * comments, while failure redraws the list and either shows or reports the error.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/**
 * Callback for posting a comment. On success the pending entry is dropped and the new comments are
 * fetched (without an end cursor, so the posted one comes back from the server); on failure the
 * entry stays in the pending cache, where a retry finds it under the same request id.
 */
class BaseUFIFragment$20 extends AbstractDisposableFutureCallback<Object> {
    final BaseUFIFragment fragment;
    final String requestId;
    final PendingCommentInputEntry pendingCommentEntry;

    BaseUFIFragment$20(BaseUFIFragment baseUFIFragment, String requestId,
            PendingCommentInputEntry pendingCommentEntry) {
        this.fragment = baseUFIFragment;
        this.requestId = requestId;
        this.pendingCommentEntry = pendingCommentEntry;
    }

    protected final void handleSuccess(Object result) {
        this.fragment.clearPostingState();
        this.fragment.pendingFeedbackCache.remove(this.requestId);
        BaseUFIFragment.markCommentPending(this.fragment);
        this.fragment.fetchNewComments();
    }

    protected final void handleFailure(Throwable throwable) {
        this.fragment.clearPostingState();
        if (this.fragment.flyoutAdapter != null) {
            // The adapter is redrawn after clearPostingState, so its rows reflect the cleared
            // state. It is skipped when the adapter is gone.
            this.fragment.flyoutAdapter.notifyDataSetChanged();
        }
        // Service errors go to showError. Any other throwable is reported under the
        // FeedFlyoutPostCommentFailed category instead.
        if (throwable instanceof ServiceException) {
            BaseUFIFragment.showError(this.fragment, (ServiceException) throwable);
        } else {
            BaseUFIFragment.reportError(this.fragment, "FeedFlyoutPostCommentFailed", throwable);
        }
    }
}
