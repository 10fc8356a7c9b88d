/*
 * Updates a comment in the permalink after a reply flow finishes with new feedback for it. The
 * comment is found by the feedback's legacy API post id. When it is found, it is replaced by a
 * copy that carries that feedback, and the list adapter is told that its data changed.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEventSubscriber;
import com.facebook.graphql.model.GraphQLComment$Builder;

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
        // Any missing part skips the update: no collection, no adapter, no feedback, no post id,
        // or no comment with that id in the collection.
        if (this.fragment.getCommentCollection() != null && this.fragment.getPermalinkAdapter() != null && commentReplyDoneEvent.feedback != null && commentReplyDoneEvent.feedback.getLegacyApiPostId() != null && this.fragment.getCommentCollection().getCommentById(commentReplyDoneEvent.feedback.getLegacyApiPostId()) != null) {
            // The event carries the replied comment's feedback: the stored comment is rebuilt with
            // it, keeping its other fields.
            this.fragment.getCommentCollection().updateComment(GraphQLComment$Builder.from(this.fragment.getCommentCollection().getCommentById(commentReplyDoneEvent.feedback.getLegacyApiPostId())).setFeedback(commentReplyDoneEvent.feedback).build());
            // The list is redrawn with the rebuilt comment; fragment.story itself is not touched.
            this.fragment.getPermalinkAdapter().notifyDataSetChanged();
        }
    }
}
