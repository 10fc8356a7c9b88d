/*
 * Applies a viewer's like click on one reply. The viewer's like is toggled on that reply's
 * feedback, and a rebuilt reply carrying the new feedback goes into the fragment's comment
 * collection. The adapter is then rebound and the toggle is reported. All state lives on the
 * fragment, which this subscriber only references.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentLikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$CommentLikeClickedEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLComment$Builder;

/**
 * Handles likes on reply comments shown in the collection.
 */
class CommentPermalinkFragment$CommentLikeClickedEventSubscriber extends UfiEvents$CommentLikeClickedEventSubscriber {
    final CommentPermalinkFragment fragment;

    private CommentPermalinkFragment$CommentLikeClickedEventSubscriber(CommentPermalinkFragment commentPermalinkFragment) {
        this.fragment = commentPermalinkFragment;
    }

    CommentPermalinkFragment$CommentLikeClickedEventSubscriber(CommentPermalinkFragment commentPermalinkFragment, byte marker) {
        this(commentPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The cast assumes the bus delivers only comment-like events here, and any other event
        // type throws ClassCastException.
        onCommentLikeClicked((UfiEvents$CommentLikeClickedEvent) fbEvent);
    }

    /**
     * The toggled feedback replaces the clicked reply in the collection, but onLikeToggled
     * receives the root comment. The adapter is assumed to exist whenever the collection does.
     */
    private void onCommentLikeClicked(UfiEvents$CommentLikeClickedEvent commentLikeClickedEvent) {
        // Events that arrive before bindFeedbackable first creates the collection are dropped.
        if (this.fragment.commentCollection != null) {
            GraphQLComment graphQLComment = commentLikeClickedEvent.comment;
            GraphQLFeedback toggleLike = this.fragment.feedbackMutator.toggleLike(graphQLComment.getFeedback(), this.fragment.getViewerActor());
            // The event's comment object is left as is, and a rebuilt copy carries the toggled
            // feedback.
            graphQLComment = GraphQLComment$Builder.from(graphQLComment).setFeedback(toggleLike).build();
            this.fragment.commentCollection.updateComment(graphQLComment);
            this.fragment.adapter.setComment(this.fragment.comment);
            this.fragment.onLikeToggled(this.fragment.comment, toggleLike, "permalink_comment_like");
        }
    }
}
