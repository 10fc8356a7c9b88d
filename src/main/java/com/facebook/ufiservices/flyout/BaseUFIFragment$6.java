/*
 * A completion callback for a comment like or unlike, built with the liked comment plus the
 * comment and feedback from before the tap. Success posts a result event with YES. A service
 * exception restores the earlier feedback and comment, redraws the list, posts a NO event for the
 * original comment and shows the error.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.util.TriState;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.event.FlyoutEvents$CommentLikeActionResultEvent;

/**
 * Callback for a comment like or unlike, which the list already shows. A failure puts back the
 * feedback and the comment from before the tap.
 */
class BaseUFIFragment$6 extends OperationResultFutureCallback {
    final BaseUFIFragment fragment;
    final GraphQLComment likedComment;
    final GraphQLComment originalComment;
    final GraphQLFeedback previousFeedback;

    BaseUFIFragment$6(BaseUFIFragment baseUFIFragment, GraphQLComment likedComment,
            GraphQLComment originalComment, GraphQLFeedback previousFeedback) {
        this.fragment = baseUFIFragment;
        this.likedComment = likedComment;
        this.originalComment = originalComment;
        this.previousFeedback = previousFeedback;
    }

    public final void onSuccessfulResult(Object result) {
        this.fragment.eventBus.post(
            new FlyoutEvents$CommentLikeActionResultEvent(this.likedComment, TriState.YES));
    }

    public final void onServiceException(ServiceException serviceException) {
        // The feedback is restored before the list is redrawn, so the adapter reads the pre-tap
        // feedback.
        this.fragment.feedback = this.previousFeedback;
        // The collection and the adapter may both be absent once the views are gone, so each is
        // checked before use.
        if (this.fragment.pagedCommentCollection != null) {
            this.fragment.pagedCommentCollection.updateComment(this.originalComment);
        }
        if (this.fragment.flyoutAdapter != null) {
            this.fragment.flyoutAdapter.notifyDataSetChanged();
        }
        this.fragment.eventBus.post(
            new FlyoutEvents$CommentLikeActionResultEvent(this.originalComment, TriState.NO));
        BaseUFIFragment.showError(this.fragment, serviceException);
    }
}
