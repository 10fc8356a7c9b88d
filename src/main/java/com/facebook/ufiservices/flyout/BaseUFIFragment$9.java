/*
 * Handles the outcome of a comment edit request, holding the comment as it was and the comment as
 * edited. On success the edited comment is folded into the fragment's feedback and paged
 * collection and the adapter redraws. The comment is then fetched again by id, or the whole list
 * is reloaded when it has no id. On failure the original comment's edit-pending flag is cleared,
 * the error is shown and an edit-failed event is logged.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.google.common.base.Strings;

class BaseUFIFragment$9 extends OperationResultFutureCallback {
    final BaseUFIFragment fragment;
    /**
     * The comment as it was before editing; the pending flag is cleared on it and analytics read
     * its post id.
     */
    final GraphQLComment originalComment;
    /**
     * The edited comment that is applied locally on success and then fetched again.
     */
    final GraphQLComment editedComment;

    BaseUFIFragment$9(BaseUFIFragment baseUFIFragment, GraphQLComment graphQLComment, GraphQLComment graphQLComment2) {
        this.fragment = baseUFIFragment;
        this.originalComment = graphQLComment;
        this.editedComment = graphQLComment2;
    }

    public final void onSuccessfulResult(Object result) {
        onEditSucceeded();
    }

    public final void onServiceException(ServiceException serviceException) {
        BaseUFIFragment.showError(this.fragment, serviceException);
        if (this.fragment.flyoutAdapter != null) {
            // Clears the pending flag set when the edit was submitted, but only when an adapter
            // exists to redraw the list.
            this.fragment.pagedCommentCollection.setEditPending(this.originalComment, false);
            this.fragment.flyoutAdapter.notifyDataSetChanged();
        }
        this.fragment.analyticsLogger.reportEvent(CommonEventsBuilder.createFlyoutEvent("feed_flyout_comment_edit_failed", this.originalComment.getFeedback().getLegacyApiPostId(), this.fragment.analyticsTag));
    }

    private void onEditSucceeded() {
        // Feedback, the paged collection and the adapter must all be present; if any is null the
        // success is ignored and nothing is refetched.
        if (!(this.fragment.feedback == null || this.fragment.pagedCommentCollection == null || this.fragment.flyoutAdapter == null)) {
            this.fragment.feedback = this.fragment.feedbackMutator.editComment(this.fragment.feedback, this.editedComment);
            this.fragment.pagedCommentCollection.updateComment(this.editedComment);
            this.fragment.flyoutAdapter.notifyDataSetChanged();
            // With no id to fetch by, the whole comment list is reloaded; otherwise only this
            // comment is fetched by its id.
            if (Strings.isNullOrEmpty(this.editedComment.getId())) {
                this.fragment.reloadComments();
            } else {
                BaseUFIFragment.fetchComment(this.fragment, this.editedComment.getId());
            }
        }
    }
}
