/*
 * Pushes the fragment's current comment back into its adapter whenever a data-set-updated event
 * arrives, so the list redraws from the latest state; until the adapter is created, events do
 * nothing.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.DataSetEvents$DataSetUpdatedEventSubscriber;

class CommentPermalinkFragment$3 extends DataSetEvents$DataSetUpdatedEventSubscriber {
    final CommentPermalinkFragment fragment;

    CommentPermalinkFragment$3(CommentPermalinkFragment commentPermalinkFragment) {
        this.fragment = commentPermalinkFragment;
    }

    public final void onEvent(FbEvent fbEvent) {
        refreshAdapter();
    }

    private void refreshAdapter() {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.setComment(this.fragment.comment);
        }
    }
}
