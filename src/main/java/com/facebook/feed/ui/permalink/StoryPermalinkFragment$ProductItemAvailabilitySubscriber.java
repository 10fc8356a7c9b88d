/*
 * Toggles whether a product story is sold. The toggled story is shown at once, and the request is
 * then started as a named task. Its callback reapplies the original story if the request fails.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.ProductItemEvents$ToggleAvailabilityEvent;
import com.facebook.feed.util.event.ProductItemEvents$ToggleAvailabilityEventSubscriber;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.ListenableFuture;

class StoryPermalinkFragment$ProductItemAvailabilitySubscriber extends ProductItemEvents$ToggleAvailabilityEventSubscriber {
    final StoryPermalinkFragment fragment;

    private StoryPermalinkFragment$ProductItemAvailabilitySubscriber(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    StoryPermalinkFragment$ProductItemAvailabilitySubscriber(StoryPermalinkFragment storyPermalinkFragment, byte ignored) {
        this(storyPermalinkFragment);
    }

    /**
     * Static entry so the result callback can reach the private updateStory.
     */
    static void updateStory(StoryPermalinkFragment$ProductItemAvailabilitySubscriber subscriber, GraphQLStory story) {
        subscriber.updateStory(story);
    }

    public final void onEvent(FbEvent fbEvent) {
        handleEvent((ProductItemEvents$ToggleAvailabilityEvent) fbEvent);
    }

    /**
     * The new value is the opposite of the event story's: a sold story is set unsold and an unsold
     * one sold.
     */
    private void handleEvent(ProductItemEvents$ToggleAvailabilityEvent toggleAvailabilityEvent) {
        boolean sold;
        GraphQLStory story = toggleAvailabilityEvent.getStory();
        if (story.isProductSold()) {
            sold = false;
        } else {
            sold = true;
        }
        updateStory(this.fragment.feedStoryMutator.setProductSold(story, sold));
        ListenableFuture future = this.fragment.productItemUpdateAvailabilityHelper.setProductSold(story.getId(), sold);
        // The task key joins toggle_availability with the story id; for example, id 42 gives
        // toggle_availability42. The callback gets the unmutated story for rollback.
        this.fragment.tasksManager.startTask("toggle_availability" + story.getId(), future, new StoryPermalinkFragment$ProductItemAvailabilitySubscriber$1(this, story));
    }

    /**
     * Both the fragment's story and the adapter feedback are updated; the adapter is used without
     * a null check, so it must be set.
     */
    private void updateStory(GraphQLStory graphQLStory) {
        this.fragment.applyStory(graphQLStory);
        this.fragment.adapter.setFeedback(graphQLStory);
    }
}
