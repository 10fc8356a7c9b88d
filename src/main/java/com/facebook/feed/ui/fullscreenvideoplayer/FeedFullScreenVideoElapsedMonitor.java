/*
 * Holds one measuring session at a time. start records the clock reading, the uri and the origin;
 * stop logs the difference as a full_screen_video_elapsed event and ends the session. getInstance
 * builds the single instance lazily from the injector, inside the singleton scope.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.player.FullScreenParams;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Measures how long a video stays in the full screen player: start when the player is entered,
 * stop when it is left, and the time between is logged with the video's uri and player origin.
 * Only one full screen player shows at a time, so one monitor serves the whole app.
 */
@Singleton
public class FeedFullScreenVideoElapsedMonitor {
  /**
   * Volatile, so the unlocked first null check in getInstance sees a fully built instance.
   */
  private static volatile FeedFullScreenVideoElapsedMonitor sInstance;

  private final AnalyticsLogger analyticsLogger;
  private final MonotonicClock clock;

  private boolean monitoring;
  private long startedAtMs;
  @Nullable private String videoUri;
  @Nullable private VideoAnalytics$PlayerOrigin playerOrigin;

  @Inject
  public FeedFullScreenVideoElapsedMonitor(AnalyticsLogger analyticsLogger, MonotonicClock clock) {
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
  }

  public static FeedFullScreenVideoElapsedMonitor getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (FeedFullScreenVideoElapsedMonitor.class) {
        // With a null injector nothing is built, and null is returned until some caller passes an
        // injector.
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          // The caller's scope state is saved here and restored in the finally block, so building
          // the monitor leaves it unchanged even if construction throws.
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new FeedFullScreenVideoElapsedMonitor(
                  DefaultAnalyticsLogger.getInstance(injector),
                  (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /** The player has shown the video. A start while monitoring begins the measure again. */
  public final synchronized void start(FullScreenParams params) {
    monitoring = true;
    // Uses a monotonic clock, so changes to the wall clock don't skew the elapsed time.
    startedAtMs = clock.now();
    // A missing uri is logged as null.
    videoUri = params.getUri() == null ? null : params.getUri().toString();
    playerOrigin = params.getPlayerOrigin();
  }

  /** The player has been left: logs the time since start. Does nothing when not monitoring. */
  public final synchronized void stop() {
    if (!monitoring) {
      return;
    }
    monitoring = false;
    // Example: a session started at 10000 and stopped at 13500 logs an elapsed_ms of 3500. A
    // second stop logs nothing, because monitoring is already false.
    analyticsLogger.reportEvent(new HoneyClientEvent("full_screen_video_elapsed")
        .addParameter("elapsed_ms", clock.now() - startedAtMs)
        .addParameter("video_uri", videoUri)
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value));
  }
}
