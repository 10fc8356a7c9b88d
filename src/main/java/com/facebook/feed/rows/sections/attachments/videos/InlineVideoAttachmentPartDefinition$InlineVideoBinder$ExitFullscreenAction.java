/*
 * Restores inline playback when the fullscreen player returns a video for this attachment. The
 * exit result decides three things: whether the video may autoplay again, where its seek position
 * is, and whether the inline view starts playing at once. When it does start playing, resumeOnFeed
 * is set so that the scroll and click handlers treat the inline view as playing.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.sections.attachments.videos.events.ExitFullscreenVideoEvent;
import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.ExitFullScreenResult;
import com.google.common.base.Optional;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class InlineVideoAttachmentPartDefinition$InlineVideoBinder$ExitFullscreenAction implements BinderAction<ExitFullscreenVideoEvent, View> {
      final InlineVideoAttachmentPartDefinition$InlineVideoBinder binder;

      InlineVideoAttachmentPartDefinition$InlineVideoBinder$ExitFullscreenAction(
          InlineVideoAttachmentPartDefinition$InlineVideoBinder binder) {
        this.binder = binder;
      }

      @Override
      public void handle(ExitFullscreenVideoEvent event, Optional<View> optionalVideoView) {
        onExitFullscreen(event, optionalVideoView);
      }

      private void onExitFullscreen(ExitFullscreenVideoEvent event,
          Optional<View> optionalVideoView) {

        // With no bound view nothing is updated, and the binder keeps its fullscreen flag
        // unchanged.
        if (!optionalVideoView.isPresent()) {
          return;
        }

        binder.isInFullscreen = false;
        ExitFullScreenResult exitResult = event.getResult();
        InlineVideoAttachmentView videoAttachmentView =
            (InlineVideoAttachmentView)optionalVideoView.get();

        // Autoplay stays allowed only if it already was and fullscreen ended neither paused nor
        // playing; the seek position is saved in every case, so a later autoplay or tap starts
        // from where fullscreen stopped.
        binder.video.setAutoplayAllowed(shouldRestoreInline(exitResult));
        binder.video.setSeekPosition(exitResult.positionMs);
        if (shouldResumeInline(exitResult)) {
          videoAttachmentView.setFeedMetadata(binder.feedStoryInfo);
          // This branch runs only when wasPaused is false, so the view is always marked as not
          // completed here.
          videoAttachmentView.setIsVideoCompleted(exitResult.wasPaused);
          videoAttachmentView.playVideo(
              exitResult.positionMs,
              exitResult.durationMs,
              VideoAnalytics$EventTriggerType.BY_INLINE_FULLSCREEN_TRANSITION);
          binder.resumeOnFeed = true;
        }
      }

      private boolean shouldRestoreInline(ExitFullScreenResult exitResult) {
        return binder.video.isAutoplayAllowed() && !exitResult.wasPaused && !exitResult.wasPlaying;
      }

      private static boolean shouldResumeInline(ExitFullScreenResult exitResult) {
        // Resume only if fullscreen was actively playing past the start, e.g. playing at 12000
        // resumes, while playing at 0 or paused at 12000 does not.
        return !exitResult.wasPaused &&
            exitResult.wasPlaying &&
            exitResult.positionMs > 0;
      }
}
