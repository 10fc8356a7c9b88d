/*
 * Reacts to a full screen player's enter and exit callbacks for a video that began inline.
 * Entering pauses the inline player if it is playing. Both callbacks log one simple event through
 * VideoLoggingUtils, using story data from the FullScreenParams. Exiting also unregisters this
 * listener from the full screen player, so one listener serves one full screen session.
 */
package com.facebook.feed.ui;

import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.Constants$VideoMediaState;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.player.FullScreenParams;
import com.facebook.video.player.FullScreenVideoPlayer;
import com.facebook.video.player.FullScreenVideoPlayer$FullScreenListener;
import com.facebook.video.player.InlineVideoPlayer;

/**
 * Joins an inline video to the full screen player it was opened in: while the video is full
 * screen the inline player holds still, and the hand-over both ways is logged as an inline
 * player event at the position where it happened. Once full screen is left, this listener
 * leaves the full screen player.
 */
public abstract class FullScreenListenerForInlineView implements FullScreenVideoPlayer$FullScreenListener {
  private final InlineVideoPlayer inlineVideoPlayer;
  private final FullScreenVideoPlayer fullScreenVideoPlayer;
  private final FullScreenParams params;
  private final VideoLoggingUtils videoLoggingUtils;

  protected FullScreenListenerForInlineView(InlineVideoPlayer inlineVideoPlayer,
      FullScreenVideoPlayer fullScreenVideoPlayer, FullScreenParams params,
      VideoLoggingUtils videoLoggingUtils) {
    this.inlineVideoPlayer = inlineVideoPlayer;
    this.fullScreenVideoPlayer = fullScreenVideoPlayer;
    this.params = params;
    this.videoLoggingUtils = videoLoggingUtils;
  }

  @Override
  public void onFullScreenEntered(VideoAnalytics$EventTriggerType eventTriggerType, int positionMs) {
    // Stopped with state PAUSED only when it is playing; a video already paused inline is left as
    // it is, and the event is logged either way.
    if (inlineVideoPlayer.isPlaying()) {
      inlineVideoPlayer.stop(eventTriggerType, Constants$VideoMediaState.PAUSED);
    }
    log(eventTriggerType, positionMs);
  }

  @Override
  public void onFullScreenExited(VideoAnalytics$EventTriggerType eventTriggerType,
      ExitFullScreenResult result) {
    // Removed before logging, so later full screen sessions no longer call this listener.
    fullScreenVideoPlayer.removeListener(this);
    log(eventTriggerType, result.positionMs);
  }

  private void log(VideoAnalytics$EventTriggerType eventTriggerType, int positionMs) {
    // Both directions log with the inline player type. The trigger type and position come from the
    // callback; the rest comes from params.
    VideoFeedStoryInfo storyInfo = params.getFeedStoryInfo();
    videoLoggingUtils.logSimpleEvent(storyInfo.getStoryJson(),
        VideoAnalytics$PlayerType.INLINE_PLAYER.value,
        eventTriggerType.value,
        positionMs,
        params.getRequiredText(),
        params.getSuggestedVideoInfo().getSuggestionInfo(),
        storyInfo.getPlayerOrigin(),
        storyInfo.isAutoplay());
  }
}
