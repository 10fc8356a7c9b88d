package com.facebook.video.engine;

import android.net.Uri;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs what happens to videos to the analytics logger.
 */
@Singleton
public class VideoLoggingUtils {
  private static volatile VideoLoggingUtils instance;
  private final AnalyticsLogger analyticsLogger;

  public static VideoLoggingUtils getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoLoggingUtils.class) {
        if (instance == null) {
          instance = new VideoLoggingUtils(DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public VideoLoggingUtils(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * A video that could not be played: which player, which video and why.
   */
  public final void logVideoError(@Nullable VideoAnalytics$PlayerOrigin playerOrigin, @Nullable Uri videoUri,
      Constants$VideoError error, String description) {
    HoneyClientEvent event = new HoneyClientEvent("video_playback_error")
        .addParameter("error", error.value)
        .addParameter("description", description)
        .addParameter("video_uri", videoUri == null ? null : videoUri.toString())
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value);
    analyticsLogger.reportEvent(event);
  }
}
