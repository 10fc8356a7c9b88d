/*
 * Handles a click on a page's like button inside the permalink story.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$PageLikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$PageLikeClickedEventSubscriber;
import com.facebook.graphql.model.GraphQLStory;

class StoryPermalinkFragment$PageLikeClickSubscriber extends UfiEvents$PageLikeClickedEventSubscriber {
    final StoryPermalinkFragment fragment;

    private StoryPermalinkFragment$PageLikeClickSubscriber(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    StoryPermalinkFragment$PageLikeClickSubscriber(StoryPermalinkFragment storyPermalinkFragment, byte ignored) {
        this(storyPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        handleEvent((UfiEvents$PageLikeClickedEvent) fbEvent);
    }

    private void handleEvent(UfiEvents$PageLikeClickedEvent pageLikeClickedEvent) {
        // The story is looked up inside fragment.story by the event's id. If it is found, the page
        // like is toggled with the event name permalink_page_like, the permalink module tag and
        // the string permalink_ufi. No canViewerLike check is made here, unlike for story likes.
        GraphQLStory s = this.fragment.story.findStory(pageLikeClickedEvent.storyId);
        if (s != null) {
            this.fragment.togglePageLikeRequestHelper.togglePageLike(pageLikeClickedEvent.page, s, "permalink_page_like", AnalyticsTag.MODULE_PERMALINK, "permalink_ufi");
        }
    }
}
