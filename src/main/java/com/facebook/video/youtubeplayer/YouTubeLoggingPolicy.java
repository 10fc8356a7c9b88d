/*
 * Turns YouTube player phases into named events, all sent through loggingUtils.logEvent with the
 * story info, player info, required info and story id given at construction. Only buffering keeps
 * state: bufferingStartMs pairs a buffering start with its end.
 */
package com.facebook.video.youtubeplayer;

import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;
import com.facebook.video.engine.YouTubeLoggingUtils;

import javax.annotation.Nullable;

/**
 * Logs the phases of one video in the YouTube player: requested, started, paused and unpaused,
 * seeks, buffering (with its length), finished and exited.
 */
public class YouTubeLoggingPolicy {
  private final YouTubeLoggingUtils loggingUtils;
  @Nullable private final VideoFeedStoryInfo storyInfo;
  @Nullable private final VideoPlayerInfo playerInfo;
  @Nullable private final VideoAnalyticsRequiredInfo requiredInfo;
  @Nullable private final String storyId;
  /**
   * -1 means no buffering is being timed.
   */
  private long bufferingStartMs = -1;

  public YouTubeLoggingPolicy(YouTubeLoggingUtils loggingUtils,
      @Nullable VideoFeedStoryInfo storyInfo, @Nullable VideoPlayerInfo playerInfo,
      @Nullable VideoAnalyticsRequiredInfo requiredInfo, @Nullable String storyId) {
    this.loggingUtils = loggingUtils;
    this.storyInfo = storyInfo;
    this.playerInfo = playerInfo;
    this.requiredInfo = requiredInfo;
    this.storyId = storyId;
  }

  private void log(String eventName, int positionMs, int durationMs) {
    loggingUtils.logEvent(
        eventName, storyInfo, playerInfo, requiredInfo, storyId, positionMs, durationMs);
  }

  public final void logRequested() {
    // Sent before playback has a position or a length, so both are 0.
    log("youtube_video_requested", 0, 0);
  }

  public final void logStartedPlaying(int positionMs, int durationMs) {
    log("youtube_video_start", positionMs, durationMs);
  }

  public final void logUnpaused(int positionMs, int durationMs) {
    log("youtube_video_unpaused", positionMs, durationMs);
  }

  public final void logPaused(int positionMs, int durationMs) {
    log("youtube_video_paused", positionMs, durationMs);
  }

  /**
   * Sends two events with the same duration: first the position left, then the position reached.
   */
  public final void logSeek(int fromPositionMs, int toPositionMs, int durationMs) {
    log("youtube_video_seek_from", fromPositionMs, durationMs);
    log("youtube_video_seek_to", toPositionMs, durationMs);
  }

  public final void logBufferingStarted(long nowMs) {
    // A second start before an end overwrites the first, so the measured span begins at the latest
    // start.
    bufferingStartMs = nowMs;
    log("youtube_video_buffering_start", 0, 0);
  }

  /** Logs the time spent buffering since the last start, as the event's duration. */
  public final void logBufferingEnded(long nowMs) {
    // Example: started at 1000 and ended at 1750 gives 750 in the duration slot, with position 0.
    // With no start pending, 0 is logged, and the reset after it makes a repeated end log 0.
    log("youtube_video_buffering_end", 0,
        bufferingStartMs < 0 ? 0 : (int) (nowMs - bufferingStartMs));
    bufferingStartMs = -1;
  }

  public final void logFinished(int durationMs) {
    // Position equals duration, marking the video as played to its end.
    log("youtube_video_complete", durationMs, durationMs);
  }

  public final void logExited(int positionMs, int durationMs) {
    log("youtube_video_exit", positionMs, durationMs);
  }
}
