/*
 * Wraps the full screen video logger for post-play suggestion events, adding the feed story's
 * player origin to each call. A toggle log also takes the story's own tracking codes, whereas a
 * click log uses the codes its caller passes in.
 */
package com.facebook.video.player;

import com.facebook.video.analytics.VideoAnalytics$VideoChainingToggleCause;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Logs the viewer's use of the suggestions shown after a video ends, tagged with the story that
 * the current video came from.
 */
public class PostplayLoggingPolicy {
  private final FullScreenVideoLogger videoLogger;
  private final VideoFeedStoryInfo feedStoryInfo;

  public PostplayLoggingPolicy(FullScreenVideoLogger videoLogger, VideoFeedStoryInfo feedStoryInfo) {
    this.videoLogger = videoLogger;
    this.feedStoryInfo = feedStoryInfo;
  }

  public final void logSuggestionClicked(JsonNode trackingCodes, String videoId,
      int suggestionPosition, int positionMs) {
    videoLogger.logSuggestionClicked(trackingCodes, videoId, suggestionPosition, positionMs,
        feedStoryInfo.getPlayerOrigin());
  }

  public final void logToggle(String videoId, int suggestionPosition, int positionMs,
      VideoAnalytics$VideoChainingToggleCause cause) {
    // The cause goes to the logger as its value field, not as the enum itself.
    videoLogger.logSuggestionToggle(feedStoryInfo.getTrackingCodes(), videoId, suggestionPosition,
        positionMs, cause.value, feedStoryInfo.getPlayerOrigin());
  }
}
