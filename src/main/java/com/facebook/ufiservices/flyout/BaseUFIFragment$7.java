/*
 * Handles the outcome of a comment delete request, holding the fragment, the progress dialog shown
 * while it runs and the comment being deleted. Success and failure both dismiss the dialog and
 * record elapsed time on the fragment's timer. Success then removes the comment from the adapter
 * and refreshes the summary and the comment list. Failure shows the error and logs a delete-failed
 * analytics event.
 */
package com.facebook.ufiservices.flyout;

import android.support.v4.app.DialogFragment;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;

class BaseUFIFragment$7 extends OperationResultFutureCallback {
    final BaseUFIFragment fragment;
    /**
     * Dismissed first on both success and failure, before any other work.
     */
    final DialogFragment progressDialog;
    final GraphQLComment comment;

    BaseUFIFragment$7(BaseUFIFragment baseUFIFragment, DialogFragment dialogFragment, GraphQLComment graphQLComment) {
        this.fragment = baseUFIFragment;
        this.progressDialog = dialogFragment;
        this.comment = graphQLComment;
    }

    public final void onSuccessfulResult(Object result) {
        onDeleteSucceeded();
    }

    public final void onServiceException(ServiceException serviceException) {
        this.progressDialog.dismiss();
        // A start time of 0 means no timing is running, so nothing is recorded; with start 1000
        // and now 1350, 350 is recorded.
        if (this.fragment.operationStartTime != 0L) {
            this.fragment.operationTimer.record(this.fragment.clock.now() - this.fragment.operationStartTime);
            BaseUFIFragment.clearOperationStartTime(this.fragment);
        }
        BaseUFIFragment.showError(this.fragment, serviceException);
        // The failure event is keyed by the legacy post id of the comment's feedback plus the
        // fragment's analytics tag.
        this.fragment.analyticsLogger.reportEvent(CommonEventsBuilder.createFlyoutEvent("feed_flyout_comment_delete_failed", this.comment.getFeedback().getLegacyApiPostId(), this.fragment.analyticsTag));
    }

    private void onDeleteSucceeded() {
        this.progressDialog.dismiss();
        BaseUFIFragment.handleCommentDeleted(this.fragment);
        if (this.fragment.operationStartTime != 0L) {
            this.fragment.operationTimer.record(this.fragment.clock.now() - this.fragment.operationStartTime);
            BaseUFIFragment.clearOperationStartTime(this.fragment);
        }
        // With no adapter the local removal is skipped, but the summary refresh and comment reload
        // below still run.
        if (this.fragment.flyoutAdapter != null) {
            this.fragment.flyoutAdapter.removeComment(this.comment);
            this.fragment.flyoutAdapter.notifyDataSetChanged();
        }
        this.fragment.refreshFeedbackSummary();
        this.fragment.reloadComments();
    }
}
