/*
 * Reacts to a finished comment reply by replacing the matching comment in the owning fragment's
 * collection with a copy carrying the new feedback, then refreshing the adapter so the list
 * redraws.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEventSubscriber;
import com.facebook.graphql.model.GraphQLComment$Builder;

class UFIFragment$CommentReplyDoneEventSubscriber extends FlyoutEvents$CommentReplyDoneEventSubscriber {
    final UFIFragment fragment;

    private UFIFragment$CommentReplyDoneEventSubscriber(UFIFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument only selects this constructor; its value is ignored.
     */
    UFIFragment$CommentReplyDoneEventSubscriber(UFIFragment fragment, byte ignored) {
        this(fragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        handleCommentReplyDone((FlyoutEvents$CommentReplyDoneEvent) fbEvent);
    }

    private void handleCommentReplyDone(FlyoutEvents$CommentReplyDoneEvent commentReplyDoneEvent) {
        // Each check guards a later dereference. The event is ignored when the collection, the
        // adapter, the feedback or its legacy post id is missing, or when no loaded comment has
        // that id. The legacy post id of the reply's feedback serves as the comment id to look up.
        if (this.fragment.getCommentCollection() != null && this.fragment.getCommentsAdapter() != null && commentReplyDoneEvent.feedback != null && commentReplyDoneEvent.feedback.getLegacyApiPostId() != null && this.fragment.getCommentCollection().getCommentById(commentReplyDoneEvent.feedback.getLegacyApiPostId()) != null) {
            // Builds a new comment from a builder copy of the stored one with the feedback
            // replaced, then swaps it into the collection.
            GraphQLComment comment = GraphQLComment$Builder.from(this.fragment.getCommentCollection().getCommentById(commentReplyDoneEvent.feedback.getLegacyApiPostId())).setFeedback(commentReplyDoneEvent.feedback).build();
            this.fragment.getCommentCollection().updateComment(comment);
            this.fragment.getCommentsAdapter().notifyDataSetChanged();
        }
    }
}
