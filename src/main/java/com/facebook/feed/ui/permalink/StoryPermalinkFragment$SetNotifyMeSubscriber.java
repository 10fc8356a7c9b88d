/*
 * Routes a notify-me change for a story in the permalink to the fragment.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$SetNotifyMeEvent;
import com.facebook.feed.util.event.UfiEvents$SetNotifyMeEventSubscriber;
import com.facebook.graphql.model.GraphQLStory;

class StoryPermalinkFragment$SetNotifyMeSubscriber extends UfiEvents$SetNotifyMeEventSubscriber {
    final StoryPermalinkFragment fragment;

    private StoryPermalinkFragment$SetNotifyMeSubscriber(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    StoryPermalinkFragment$SetNotifyMeSubscriber(StoryPermalinkFragment storyPermalinkFragment, byte ignored) {
        this(storyPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        handleEvent((UfiEvents$SetNotifyMeEvent) fbEvent);
    }

    private void handleEvent(UfiEvents$SetNotifyMeEvent setNotifyMeEvent) {
        // The lookup key is the event's cache id when it has one, otherwise its story id;
        // fragment.story must be set.
        GraphQLStory s = this.fragment.story.findStory(setNotifyMeEvent.getCacheId() != null ? setNotifyMeEvent.getCacheId() : setNotifyMeEvent.getStoryId());
        // When no matching story is found, nothing happens.
        if (s != null) {
            // For a story that wraps another, the setting goes to the attached story rather than
            // the wrapper.
            if (s.hasAttachedStory()) {
                this.fragment.handleSetNotifyMe(s.getAttachedStory(), setNotifyMeEvent);
            } else {
                this.fragment.handleSetNotifyMe(s, setNotifyMeEvent);
            }
        }
    }
}
