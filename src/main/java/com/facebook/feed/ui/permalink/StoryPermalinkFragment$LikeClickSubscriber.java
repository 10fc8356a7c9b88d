/*
 * Handles a like click on a story shown in the permalink.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEventSubscriber;
import com.facebook.graphql.model.GraphQLStory;

public class StoryPermalinkFragment$LikeClickSubscriber extends UfiEvents$LikeClickedEventSubscriber {
    final StoryPermalinkFragment fragment;

    protected StoryPermalinkFragment$LikeClickSubscriber(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    public final void onEvent(FbEvent fbEvent) {
        handleEvent((UfiEvents$LikeClickedEvent) fbEvent);
    }

    private void handleEvent(UfiEvents$LikeClickedEvent likeClickedEvent) {
        // findStory searches within fragment.story by the event's story id, so fragment.story must
        // be set. A story that is not found, or one the viewer can't like, is ignored; otherwise
        // handleStoryLike is called with it.
        GraphQLStory s = this.fragment.story.findStory(likeClickedEvent.storyId);
        if (s != null && s.canViewerLike()) {
            this.fragment.handleStoryLike(s);
        }
    }
}
