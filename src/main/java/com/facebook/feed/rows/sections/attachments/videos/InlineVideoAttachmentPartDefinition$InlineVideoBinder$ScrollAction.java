/*
 * Reacts to feed scroll events for one inline video attachment. It works out whether the view is
 * on screen and outside fullscreen, then logs or resets the displayed-state analytics. After that
 * it either pauses a video that scrolled away or starts autoplay for one that came into view. It
 * shares state with the other handlers through the binder's resumeOnFeed flag and the video's seek
 * position.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.events.ScrollEvent;
import com.facebook.feed.rows.sections.attachments.videos.ui.BaseVideoAttachmentView;
import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;
import com.facebook.feed.video.util.VideoUtils;
import com.facebook.video.analytics.VideoAnalytics;
import com.google.common.base.Optional;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class InlineVideoAttachmentPartDefinition$InlineVideoBinder$ScrollAction implements BinderAction<ScrollEvent, InlineVideoAttachmentView> {
      final InlineVideoAttachmentPartDefinition$InlineVideoBinder binder;

      InlineVideoAttachmentPartDefinition$InlineVideoBinder$ScrollAction(
          InlineVideoAttachmentPartDefinition$InlineVideoBinder binder) {
        this.binder = binder;
      }

      @Override
      public void handle(ScrollEvent event, Optional<InlineVideoAttachmentView> optionalVideoView) {
        onScroll(optionalVideoView);
      }

      private void onScroll(Optional<InlineVideoAttachmentView> optionalVideoView) {
        // Scroll events reach every subscriber, so an attachment with no bound view does nothing.
        if (optionalVideoView.isPresent()) {
          InlineVideoAttachmentView videoAttachmentView = optionalVideoView.get();
          int locationY = videoAttachmentView.getVerticalLocationInWindow();
          // A view counts as displayed only when it is within the screen height, judged with the
          // delegate's capped height, and the video is not in fullscreen.
          boolean isDisplayed = BaseVideoAttachmentView.isVisibleOnScreen(locationY,
              binder.delegate.getScreenHeight(), binder.delegate.getCappedHeight()) &&
              !binder.isInFullscreen;
          if (!isDisplayed) {
            VideoUtils.resetDisplayed(binder.displayedInfo);
          } else {
            // The final argument is true only for a non-null parent story that is sponsored.
            VideoUtils.logAutoPlayDisplayed(binder.displayedInfo, binder.definition.autoPlaySettingsChecker,
                binder.isAutoplayStyle(), binder.video.isAutoplayAllowed(), binder.definition.videoLoggingUtils,
                binder.playerParams.jsonParams, binder.video.getId(),
                binder.attachment.getParentStory() != null && binder.attachment.getParentStory().isSponsored());
          }

          // Pausing also saves the current play time as the seek position, so the next autoplay or
          // fullscreen tap continues from there, and clears resumeOnFeed so later scrolls do not
          // pause it again.
          if (!isDisplayed && (binder.resumeOnFeed || videoAttachmentView.isPlaying())) {
            // Scrolled out after resuming
            videoAttachmentView.pauseVideo(VideoAnalytics$EventTriggerType.BY_AUTOPLAY);
            binder.video.setSeekPosition(videoAttachmentView.getCurrentPlayTime());
            binder.resumeOnFeed = false;
          } else if (isDisplayed && binder.isAutoplayStyle() && !binder.resumeOnFeed
              && isVisibleForAutoplay(videoAttachmentView) && binder.video.isAutoplayAllowed()) {
            // Records autoplay as the trigger on the feed metadata before that metadata is handed
            // to the view.
            InlineVideoAttachmentPartDefinition$InlineVideoBinder.reportTriggerFor(binder,
                VideoAnalytics$EventTriggerType.BY_AUTOPLAY);
            videoAttachmentView.setFeedMetadata(binder.feedStoryInfo);
            // Autoplay starts from the stored seek position, which is passed for both position
            // arguments.
            videoAttachmentView.playVideo(
                binder.video.getSeekPosition(),
                binder.video.getSeekPosition(),
                VideoAnalytics$EventTriggerType.BY_AUTOPLAY);

            // Setting resumeOnFeed keeps further scrolls from restarting playback while the view
            // stays displayed.
            binder.resumeOnFeed = true;
          }
        }
      }

      // Whether the inline video may start autoplaying now.
      private boolean isVisibleForAutoplay(InlineVideoAttachmentView videoView) {
        // Beyond the displayed check made in onScroll, the one new condition here is the user's
        // autoplay setting.
        return binder.video.isAutoplayAllowed() &&
            !binder.isInFullscreen &&
            binder.definition.autoPlaySettingsChecker.canAutoPlay() &&
            BaseVideoAttachmentView.isVisibleOnScreen(videoView.getVerticalLocationInWindow(),
                binder.delegate.getScreenHeight(), binder.delegate.getCappedHeight());
      }
}
