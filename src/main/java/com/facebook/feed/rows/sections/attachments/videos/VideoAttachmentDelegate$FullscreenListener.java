/*
 * Receives fullscreen player callbacks for one video delegate. Entering fullscreen starts the
 * elapsed-time monitor with the delegate's fullscreen params and posts a video clicked event for
 * the parent story. Exiting saves the exit position, notifies the binder's listener if one is
 * registered, and stops the monitor.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.feed.util.event.StoryEvents$VideoClickedEvent;
import com.facebook.video.player.FullScreenVideoPlayer$FullScreenListener;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class VideoAttachmentDelegate$FullscreenListener implements FullScreenVideoPlayer$FullScreenListener {
    final VideoAttachmentDelegate delegate;

    private VideoAttachmentDelegate$FullscreenListener(VideoAttachmentDelegate delegate) {
        this.delegate = delegate;
    }

    VideoAttachmentDelegate$FullscreenListener(VideoAttachmentDelegate delegate, byte ignored) {
        this(delegate);
    }

    @Override
    public final void onFullScreenEntered(VideoAnalytics$EventTriggerType eventTriggerType, int idx) {
        this.delegate.elapsedMonitor.start(this.delegate.fullScreenParams);
        GraphQLStory story = this.delegate.attachment.getParentStory();
        if (story != null) {
            // The event carries the story's cache id and, when there is a parent feed unit, that
            // unit's cache id; otherwise the second value is null.
            this.delegate.eventBus.post(new StoryEvents$VideoClickedEvent(story.getCacheId(), story.getParentFeedUnit() != null ? story.getParentFeedUnit().getCacheId() : null));
        }
    }

    @Override
    public final void onFullScreenExited(VideoAnalytics$EventTriggerType eventTriggerType, ExitFullScreenResult result) {
        // Stored before forwarding, so the listener and the next resume both read the exit
        // position.
        this.delegate.video.setSeekPosition(result.positionMs);
        if (this.delegate.fullscreenListener2 != null) {
            this.delegate.fullscreenListener2.onFullscreenExit(result);
        }
        this.delegate.elapsedMonitor.stop();
    }
}
