package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEventSubscriber;
import com.facebook.graphql.model.GraphQLComment$Builder;

/**
 * Merges a finished reply into the matching comment in the list, keyed by the legacy post id.
 */
class StoryPermalinkFragment$CommentReplyDoneEventSubscriber extends FlyoutEvents$CommentReplyDoneEventSubscriber {
    final StoryPermalinkFragment fragment;

    private StoryPermalinkFragment$CommentReplyDoneEventSubscriber(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    StoryPermalinkFragment$CommentReplyDoneEventSubscriber(StoryPermalinkFragment storyPermalinkFragment, byte ignored) {
        this(storyPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        handleEvent((FlyoutEvents$CommentReplyDoneEvent) fbEvent);
    }

    private void handleEvent(FlyoutEvents$CommentReplyDoneEvent commentReplyDoneEvent) {
        // Nothing happens unless the comment is already in the list; a reply never adds a new
        // comment.
        if (this.fragment.getCommentCollection() != null && this.fragment.getAdapter() != null && commentReplyDoneEvent.comment != null && commentReplyDoneEvent.comment.getLegacyApiPostId() != null && this.fragment.getCommentCollection().findById(commentReplyDoneEvent.comment.getLegacyApiPostId()) != null) {
            // The new fields are merged over the stored copy, so fields that only the stored
            // comment has are kept.
            this.fragment.getCommentCollection().replace(GraphQLComment$Builder.from((GraphQLComment) this.fragment.getCommentCollection().findById(commentReplyDoneEvent.comment.getLegacyApiPostId())).mergeFrom(commentReplyDoneEvent.comment).build());
            this.fragment.getAdapter().notifyDataSetChanged();
        }
    }
}
