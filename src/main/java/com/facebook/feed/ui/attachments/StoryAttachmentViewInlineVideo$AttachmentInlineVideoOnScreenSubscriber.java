/*
 * Forwards each InlineVideosEvents$OnVisibleEvent to the owning inline video's onVisibilityChanged
 * without reading the event itself; getEventClass names that event class as the one subscribed to.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.FeedEventSubscriber;
import com.facebook.feed.util.event.InlineVideosEvents$OnVisibleEvent;

class StoryAttachmentViewInlineVideo$AttachmentInlineVideoOnScreenSubscriber extends FeedEventSubscriber<InlineVideosEvents$OnVisibleEvent> {
    final StoryAttachmentViewInlineVideo video;

    private StoryAttachmentViewInlineVideo$AttachmentInlineVideoOnScreenSubscriber(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo) {
        this.video = storyAttachmentViewInlineVideo;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    StoryAttachmentViewInlineVideo$AttachmentInlineVideoOnScreenSubscriber(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo, byte ignored) {
        this(storyAttachmentViewInlineVideo);
    }

    /**
     * Any FbEvent delivered here triggers the visibility update; it is not cast or checked.
     */
    public final void onEvent(FbEvent fbEvent) {
        onVisible();
    }

    private void onVisible() {
        this.video.onVisibilityChanged();
    }

    public final Class<InlineVideosEvents$OnVisibleEvent> getEventClass() {
        return InlineVideosEvents$OnVisibleEvent.class;
    }
}
