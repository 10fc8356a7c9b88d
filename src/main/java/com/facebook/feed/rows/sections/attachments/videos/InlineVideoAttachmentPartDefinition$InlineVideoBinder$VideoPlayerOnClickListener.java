/*
 * Moves an inline video into the fullscreen player when its attachment view is tapped. It works
 * out the start position, pauses the inline view, hands the players to the delegate and starts the
 * fullscreen transition. It also blocks autoplay so scroll events cannot restart the video inline
 * while it is in fullscreen.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class InlineVideoAttachmentPartDefinition$InlineVideoBinder$VideoPlayerOnClickListener implements View.OnClickListener {
      final InlineVideoAttachmentPartDefinition$InlineVideoBinder binder;

      InlineVideoAttachmentPartDefinition$InlineVideoBinder$VideoPlayerOnClickListener(
          InlineVideoAttachmentPartDefinition$InlineVideoBinder binder) {
        this.binder = binder;
      }

      @Override
      public void onClick(View view) {
        // Repeated taps, including a replay tap during fullscreen, are ignored until the
        // exit-fullscreen handler clears the flag.
        if (binder.isInFullscreen) {
          return;
        }

        binder.isInFullscreen = true;
        InlineVideoAttachmentView videoAttachmentView = (InlineVideoAttachmentView)view;

        // The start position is read before pausing, while the inline view still reports its live
        // play time.
        int startPosition = computeStartPosition(videoAttachmentView);

        videoAttachmentView.pauseVideo(VideoAnalytics$EventTriggerType.BY_INLINE_FULLSCREEN_TRANSITION);

        binder.delegate.attachPlayers(view);

        binder.delegate.setFullscreenLogging(binder.resumeOnFeed);

        // The transition duration is derived from the start position by the view.
        int transitionDuration = videoAttachmentView.getFullscreenTransitionDuration(startPosition);
        binder.delegate.startFullscreen(startPosition, transitionDuration);

        binder.video.setAutoplayAllowed(false);
      }

      private int computeStartPosition(InlineVideoAttachmentView videoAttachmentView) {
        int offset = binder.video.getSeekPosition();

        // When inline playback was running, its live play time replaces the stored seek position
        // and the flag is cleared, because playback now moves to fullscreen.
        if (binder.resumeOnFeed) {
          offset = videoAttachmentView.getCurrentPlayTime();
          binder.resumeOnFeed = false;
        }

        // Start video from the beginning if this video is already completed or 100% viewed.
        if (offset / 1000L == binder.video.getPlayableDuration()
            || videoAttachmentView.isVideoCompleted()) {
          // The offset is divided by 1000 with truncation before the compare, so an offset of
          // 30500 against a playable duration of 30 gives 30 == 30 and restarts at 0.
          offset = 0;
        }
        return offset;
      }
}
