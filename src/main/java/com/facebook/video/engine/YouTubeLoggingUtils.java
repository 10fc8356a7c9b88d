/*
 * Builds one analytics event per logEvent call and reports it at once. The video id, story id,
 * position and duration are always added, while story and player fields are added only when their
 * info objects are non-null. A shared instance comes from getInstance, and the injectable
 * constructor serves dependency injection.
 */
package com.facebook.video.engine;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs what happens to a video in the YouTube player to the analytics logger: each event names the
 * video, its story, the player and where it was opened.
 */
@Singleton
public class YouTubeLoggingUtils {
  /**
   * Volatile for the double-checked creation in getInstance, so other threads see a fully built
   * object.
   */
  private static volatile YouTubeLoggingUtils instance;
  private final AnalyticsLogger analyticsLogger;

  /**
   * Double-checked locking; the injector matters only on the first call, and later calls return
   * the cached instance.
   */
  public static YouTubeLoggingUtils getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (YouTubeLoggingUtils.class) {
        if (instance == null) {
          instance = new YouTubeLoggingUtils(DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public YouTubeLoggingUtils(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /** Reports the named event with the video's fields and the given position and duration. */
  public final void logEvent(String eventName, @Nullable VideoFeedStoryInfo storyInfo,
      @Nullable VideoPlayerInfo playerInfo, @Nullable VideoAnalyticsRequiredInfo requiredInfo,
      @Nullable String storyId, int positionMs, int durationMs) {
    // A null requiredInfo yields a null video_id value instead of an exception.
    HoneyClientEvent event = new HoneyClientEvent(eventName)
        .addParameter("video_id", requiredInfo == null ? null : requiredInfo.getVideoId())
        .addParameter("story_id", storyId)
        .addParameter("position_ms", positionMs)
        .addParameter("duration_ms", durationMs);
    // Without story info the event has no tracking or sponsored keys at all, rather than null
    // values.
    if (storyInfo != null) {
      event.addParameter("tracking", storyInfo.getTrackingCodes())
          .addParameter("sponsored", storyInfo.isSponsored());
    }
    if (playerInfo != null) {
      // The player type itself must be non-null; only the origin is null-checked, so a missing
      // origin logs player_origin as null.
      event.addParameter("player", playerInfo.getPlayerType().value)
          .addParameter("player_origin",
              playerInfo.getPlayerOrigin() == null ? null : playerInfo.getPlayerOrigin().value);
    }
    analyticsLogger.reportEvent(event);
  }
}
