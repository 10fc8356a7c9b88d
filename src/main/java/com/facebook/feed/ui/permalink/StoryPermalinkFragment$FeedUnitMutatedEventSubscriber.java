/*
 * Shows a story after an event reports a feed unit as mutated. Only units that are a GraphQLStory
 * are taken, and other feed units are ignored. Each story is applied to the fragment and given to
 * the adapter as feedback.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEventSubscriber;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

class StoryPermalinkFragment$FeedUnitMutatedEventSubscriber extends StoryEvents$FeedUnitMutatedEventSubscriber {
    final StoryPermalinkFragment fragment;

    private StoryPermalinkFragment$FeedUnitMutatedEventSubscriber(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    StoryPermalinkFragment$FeedUnitMutatedEventSubscriber(StoryPermalinkFragment storyPermalinkFragment, byte ignored) {
        this(storyPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        handleEvent((StoryEvents$FeedUnitMutatedEvent) fbEvent);
    }

    private void handleEvent(StoryEvents$FeedUnitMutatedEvent feedUnitMutatedEvent) {
        FeedUnit feedUnit = feedUnitMutatedEvent.feedUnit;
        // No id check is made, so whatever story the event carries replaces the shown one; the
        // adapter is used without a null check, so it must be set.
        if (feedUnit instanceof GraphQLStory) {
            GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
            this.fragment.applyStory(graphQLStory);
            this.fragment.adapter.setFeedback(graphQLStory);
        }
    }
}
