/*
 * Watches a story change whose result value is not read. On success the story is fetched again
 * without forcing a refresh. On failure the story held before the change is put back and pushed to
 * the adapter when one exists.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

class StoryPermalinkFragment$5 implements FutureCallback {
    final StoryPermalinkFragment fragment;
    final GraphQLStory previousStory;

    StoryPermalinkFragment$5(StoryPermalinkFragment storyPermalinkFragment, GraphQLStory graphQLStory) {
        this.fragment = storyPermalinkFragment;
        this.previousStory = graphQLStory;
    }

    @Override
    public final void onSuccess(Object result) {
        refreshComments();
    }

    /**
     * Refetches the whole story through fetchStory(false).
     */
    private void refreshComments() {
        this.fragment.fetchStory(false);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.fragment.story = this.previousStory;
        if (this.fragment.adapter != null) {
            this.fragment.adapter.setFeedback(this.fragment.story);
        }
    }
}
