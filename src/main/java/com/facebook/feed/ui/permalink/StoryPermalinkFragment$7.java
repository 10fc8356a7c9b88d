/*
 * Keeps the permalink list in step with data set updates: on each update event the fragment's
 * current story is pushed to the adapter again, and nothing happens while there is no adapter.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.DataSetEvents$DataSetUpdatedEventSubscriber;

class StoryPermalinkFragment$7 extends DataSetEvents$DataSetUpdatedEventSubscriber {
    final StoryPermalinkFragment fragment;

    StoryPermalinkFragment$7(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    public final void onEvent(FbEvent fbEvent) {
        updateAdapter();
    }

    private void updateAdapter() {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.setFeedback(this.fragment.story);
        }
    }
}
