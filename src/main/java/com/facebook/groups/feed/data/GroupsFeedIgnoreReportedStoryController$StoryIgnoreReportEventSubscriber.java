package com.facebook.groups.feed.data;

import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.content.event.FbEvent;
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
     * Either way the collection is updated and the screen redraws; a refresh follows unless the event
     * suppresses it.
     */
    private void onStoryIgnoreReport(GroupsFeedEvents$StoryIgnoreReportEvent storyIgnoreReportEvent) {
        GraphQLStory graphQLStory = storyIgnoreReportEvent.story;
        GroupsFeedIgnoreReportedStoryController$GroupsIgnoreReportedDataChangeListener listener = this.controller.listener;
        if (listener == null) {
            return;
        }
        // An ignored report hides the story
        if (storyIgnoreReportEvent.isIgnored) {
            // Sets visibility GONE while keeping the story's visible height, and stores the
            // mutated story returned in the result.
            FeedStoryMutator$Result result = this.controller.storyMutator.setStoryVisibility(graphQLStory, HideableUnit$StoryVisibility.GONE, graphQLStory.getVisibleHeight());
            this.controller.updateStory(result.getStory());
        } else {
            // A report that stays (the server refused the ignore) stores the story unchanged.
            this.controller.updateStory(graphQLStory);
        }
        listener.onIgnoredStoriesChanged();
        if (!storyIgnoreReportEvent.suppressRefresh) {
            listener.onReloadNeeded();
        }
    }
}
