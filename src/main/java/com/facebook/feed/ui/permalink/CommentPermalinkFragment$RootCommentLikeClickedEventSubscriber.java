/*
 * Applies a like toggle to the root comment shown by the permalink. The toggled feedback is
 * computed from the comment carried in the event. It is then set on a rebuilt copy of the
 * fragment's comment, which is stored, pushed into the adapter and reported through onLikeToggled
 * with the fixed "permalink_comment_like" tag.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$RootCommentLikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$RootCommentLikeClickedEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLComment$Builder;

class CommentPermalinkFragment$RootCommentLikeClickedEventSubscriber extends UfiEvents$RootCommentLikeClickedEventSubscriber {
    final CommentPermalinkFragment fragment;

    private CommentPermalinkFragment$RootCommentLikeClickedEventSubscriber(CommentPermalinkFragment commentPermalinkFragment) {
        this.fragment = commentPermalinkFragment;
    }

    /**
     * The byte argument is unused and only selects this package-visible constructor over the
     * private one.
     */
    CommentPermalinkFragment$RootCommentLikeClickedEventSubscriber(CommentPermalinkFragment commentPermalinkFragment, byte marker) {
        this(commentPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        onRootCommentLikeClicked((UfiEvents$RootCommentLikeClickedEvent) fbEvent);
    }

    private void onRootCommentLikeClicked(UfiEvents$RootCommentLikeClickedEvent rootCommentLikeClickedEvent) {
        // Both a loaded comment and an adapter are required; before either exists, the click is
        // dropped and no feedback changes.
        if (this.fragment.comment != null && this.fragment.adapter != null) {
            CommentPermalinkFragment commentPermalinkFragment = this.fragment;
            GraphQLFeedback toggleLike = commentPermalinkFragment.feedbackMutator.toggleLike(rootCommentLikeClickedEvent.comment.getFeedback(), commentPermalinkFragment.getViewerActor());
            GraphQLComment graphQLComment = GraphQLComment$Builder.from(commentPermalinkFragment.comment).setFeedback(toggleLike).build();
            commentPermalinkFragment.comment = graphQLComment;
            commentPermalinkFragment.adapter.setComment(commentPermalinkFragment.comment);
            commentPermalinkFragment.onLikeToggled(commentPermalinkFragment.comment, toggleLike, "permalink_comment_like");
        }
    }
}
