package com.facebook.groups.feed.data;

import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.content.event.FbEvent;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

class GroupsFeedIgnoreReportedStoryController$StoryIgnoreReportEventSubscriber extends GroupsFeedEvents$StoryIgnoreReportEventSubscriber {
    final GroupsFeedIgnoreReportedStoryController controller;

    private GroupsFeedIgnoreReportedStoryController$StoryIgnoreReportEventSubscriber(GroupsFeedIgnoreReportedStoryController groupsFeedIgnoreReportedStoryController) {
        this.controller = groupsFeedIgnoreReportedStoryController;
    }

    GroupsFeedIgnoreReportedStoryController$StoryIgnoreReportEventSubscriber(GroupsFeedIgnoreReportedStoryController groupsFeedIgnoreReportedStoryController, byte b) {
        this(groupsFeedIgnoreReportedStoryController);
    }

    @Override
    public final void onEvent(FbEvent fbEvent) {
        onStoryIgnoreReport((GroupsFeedEvents$StoryIgnoreReportEvent) fbEvent);
    }

    /**
     * Either way the cache is updated and the adapter notified; a refresh follows unless the event
     * suppresses it.
     */
    private void onStoryIgnoreReport(GroupsFeedEvents$StoryIgnoreReportEvent storyIgnoreReportEvent) {
        GraphQLStory graphQLStory = storyIgnoreReportEvent.story;
        // Events from this controller's own source hide the story
        if (storyIgnoreReportEvent.source == this.controller.eventSource) {
            // Sets visibility GONE while keeping the story's visible height, and caches the
            // mutated story returned in the result.
            FeedStoryMutator$Result result = this.controller.storyMutator.setStoryVisibility(graphQLStory, HideableUnit$StoryVisibility.GONE, graphQLStory.getVisibleHeight());
            this.controller.feedUnitCache.update((FeedUnit) result.getStory());
        } else {
            // Events from other sources store the story unchanged.
            this.controller.feedUnitCache.update(graphQLStory);
        }
        this.controller.feedAdapter.notifyDataChanged();
        if (!storyIgnoreReportEvent.suppressRefresh) {
            this.controller.feedAdapter.refresh();
        }
    }
}
