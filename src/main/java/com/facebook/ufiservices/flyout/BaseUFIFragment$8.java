/*
 * Handles the outcome of a request to ban a comment's author. Both outcomes dismiss the progress
 * dialog and record elapsed time when a start time is set. Success shows a toast naming the
 * author, then notifies the fragment through onCommentsModerated and onUserBanned. Failure shows
 * the error and logs a ban-failed analytics event for the comment's post.
 */
package com.facebook.ufiservices.flyout;

import android.support.v4.app.DialogFragment;

import com.facebook.R;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ui.toaster.Toaster;

class BaseUFIFragment$8 extends OperationResultFutureCallback {
    final BaseUFIFragment fragment;
    final DialogFragment progressDialog;
    /**
     * Supplies the author name for the toast, the post id for the failure event, and the argument
     * to onUserBanned.
     */
    final GraphQLComment comment;

    BaseUFIFragment$8(BaseUFIFragment baseUFIFragment, DialogFragment dialogFragment, GraphQLComment graphQLComment) {
        this.fragment = baseUFIFragment;
        this.progressDialog = dialogFragment;
        this.comment = graphQLComment;
    }

    public final void onSuccessfulResult(Object result) {
        onBanSucceeded();
    }

    public final void onServiceException(ServiceException serviceException) {
        this.progressDialog.dismiss();
        // Only a nonzero start time produces a duration; for example, start 2000 and now 2600
        // record 600.
        if (this.fragment.operationStartTime != 0L) {
            this.fragment.operationTimer.record(this.fragment.clock.now() - this.fragment.operationStartTime);
            BaseUFIFragment.clearOperationStartTime(this.fragment);
        }
        BaseUFIFragment.showError(this.fragment, serviceException);
        this.fragment.analyticsLogger.reportEvent(CommonEventsBuilder.createFlyoutEvent("feed_flyout_ban_user_failed", this.comment.getFeedback().getLegacyApiPostId(), this.fragment.analyticsTag));
    }

    private void onBanSucceeded() {
        this.progressDialog.dismiss();
        if (this.fragment.operationStartTime != 0L) {
            this.fragment.operationTimer.record(this.fragment.clock.now() - this.fragment.operationStartTime);
            BaseUFIFragment.clearOperationStartTime(this.fragment);
        }
        // The ufiservices_user_banned string is formatted with the comment author's name as its
        // only argument.
        Toaster.showTextToast(this.fragment.context, this.fragment.getString(R.string.ufiservices_user_banned, new Object[]{this.comment.getAuthor().getName()}));
        // onCommentsModerated runs before onUserBanned, which receives the comment whose author
        // was banned.
        this.fragment.onCommentsModerated();
        BaseUFIFragment.onUserBanned(this.fragment, this.comment);
    }
}
