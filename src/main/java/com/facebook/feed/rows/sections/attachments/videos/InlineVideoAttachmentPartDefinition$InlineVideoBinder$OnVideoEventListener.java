/*
 * Reacts to the player's completion and error callbacks by changing state shared with ScrollAction
 * and the other binder handlers. Completion clears resumeOnFeed, disables autoplay, reports a
 * BY_USER trigger and posts a completion event for this attachment, while only I/O errors change
 * any state.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.feed.rows.sections.attachments.videos.events.VideoStreamCompleteInFeedEvent;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.AbstractVideoPlayerListener;
import com.facebook.video.engine.Constants$VideoError;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * Handles playback completion and errors from the player.
 */
class InlineVideoAttachmentPartDefinition$InlineVideoBinder$OnVideoEventListener extends AbstractVideoPlayerListener {
      final InlineVideoAttachmentPartDefinition$InlineVideoBinder binder;

      InlineVideoAttachmentPartDefinition$InlineVideoBinder$OnVideoEventListener(
          InlineVideoAttachmentPartDefinition$InlineVideoBinder binder) {
        this.binder = binder;
      }

      @Override
      public final void onEventCompleted(VideoAnalytics$EventTriggerType triggerCause) {
        binder.resumeOnFeed = false;
        // With autoplay disallowed, ScrollAction skips its autoplay branch, so a finished video is
        // not restarted when its row scrolls back into view.
        binder.video.setAutoplayAllowed(false);
        // Stores BY_USER on feedStoryInfo and logs it through the delegate, replacing any
        // BY_AUTOPLAY trigger that ScrollAction recorded when playback started.
        InlineVideoAttachmentPartDefinition$InlineVideoBinder.reportTriggerFor(binder,
            VideoAnalytics$EventTriggerType.BY_USER);
        binder.definition.eventsStream.post(new VideoStreamCompleteInFeedEvent(binder.attachment));
      }

      @Override
      public final void onError(String errorExtra, Constants$VideoError error) {
        // Only I/O errors stop resuming and autoplay. Other errors leave the state unchanged.
        if (error.value.equals(Constants$VideoError.ERROR_IO.value)) {
          binder.resumeOnFeed = false;
          binder.video.setAutoplayAllowed(false);
        }
      }
}
