/*
 * Merges a freshly fetched edited comment into the permalink view. It compares the fetched comment
 * with each of the fragment's current comments by the legacy post id on their feedback. On the
 * first match, the fragment takes in the new comment and the adapter redraws. If the collection,
 * adapter or comment list is missing, or nothing matches, the event is ignored.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.event.FlyoutEvents$CommentFetchFinishedEventSubscriber;
import com.facebook.ufiservices.event.FlyoutEvents$EditedCommentFetchFinishedEvent;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

class BasePermalinkFragment$CommentFetchFinishedEventSubscriber extends FlyoutEvents$CommentFetchFinishedEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentFetchFinishedEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$CommentFetchFinishedEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$EditedCommentFetchFinishedEvent editedCommentFetchFinishedEvent = (FlyoutEvents$EditedCommentFetchFinishedEvent) fbEvent;
        // Both must exist because a match redraws through the adapter; an event that arrives
        // before they are set up is dropped, not queued.
        if (this.fragment.getCommentCollection() != null && this.fragment.getPermalinkAdapter() != null) {
            String legacyApiPostId = editedCommentFetchFinishedEvent.comment.getFeedback().getLegacyApiPostId();
            ImmutableList comments = this.fragment.getComments();
            if (comments != null) {
                Iterator it = comments.iterator();
                while (it.hasNext()) {
                    // The comparison uses equals, so every listed comment needs feedback with a
                    // non-null legacy id. For example, with listed ids "a" and "b" and a fetched
                    // id "b", the second item matches.
                    if (((GraphQLComment) it.next()).getFeedback().getLegacyApiPostId().equals(legacyApiPostId)) {
                        this.fragment.onEditedCommentFetched(editedCommentFetchFinishedEvent.comment);
                        this.fragment.getPermalinkAdapter().notifyDataSetChanged();
                        // Returning at the first match means the fragment takes the comment and
                        // the list redraws only once, even if several comments share the id.
                        return;
                    }
                }
            }
        }
    }
}
