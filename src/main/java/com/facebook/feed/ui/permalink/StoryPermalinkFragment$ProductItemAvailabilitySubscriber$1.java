/*
 * Watches the server request that marks a product story sold or unsold. The changed story is
 * already shown, so success needs nothing more.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLStory;

class StoryPermalinkFragment$ProductItemAvailabilitySubscriber$1 extends AbstractDisposableFutureCallback {
    final StoryPermalinkFragment$ProductItemAvailabilitySubscriber subscriber;
    /**
     * Story from the event before setProductSold changed it.
     */
    final GraphQLStory originalStory;

    StoryPermalinkFragment$ProductItemAvailabilitySubscriber$1(StoryPermalinkFragment$ProductItemAvailabilitySubscriber productItemAvailabilitySubscriber, GraphQLStory graphQLStory) {
        this.subscriber = productItemAvailabilitySubscriber;
        this.originalStory = graphQLStory;
    }

    protected final void handleSuccess(Object result) {
    }

    // Restores the story as it was before the optimistic update.
    protected final void handleFailure(Throwable throwable) {
        StoryPermalinkFragment$ProductItemAvailabilitySubscriber.updateStory(this.subscriber, this.originalStory);
    }
}
