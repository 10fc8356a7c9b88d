/*
 * Turns per-frame timing callbacks into scroll statistics and reports them as a feed_scroll_perf
 * analytics event. The constructor registers this object with the FPS controller. Between start
 * and stop, onFrameRendered fills shared counters. Stop then queues one reusable runnable on the
 * executor, which builds and reports the event and resets the counters. While that runnable is
 * pending, frames are ignored and stop has no effect, so the background read never overlaps new
 * writes to the counters.
 */
package com.facebook.debug.fps;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.NamedRunnable;
import com.facebook.inject.Assisted;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Inject;

/**
 * Collects dropped-frame and frame-time statistics while scrolling.
 *
 * <p>{@link #start()} begins collecting when the feed_scroll_perf config is enabled, and
 * {@link #stop()} logs the collected metrics as a feed_scroll_perf event to {@link
 * AnalyticsLogger} on a background executor.
 */
public class FrameRateLogger implements FpsListener {

  /** Keys for the counts of frames by number of dropped frames. */
  public static final String[] droppedFrameKeys = new String[]{
      "dropped_frames_0", "dropped_frames_1", "dropped_frames_2",
      "dropped_frames_3", "dropped_frames_4", "dropped_frames_5",
      "dropped_frames_6", "dropped_frames_7", "dropped_frames_8",
      "dropped_frames_9", "dropped_frames_10+"
  };

  /** Buckets for roughly what percentage of time the app spend in frames of various lengths.. */
  public static final String[] percentTimeKeys = new String[]{
      "percent_time_0_17", "percent_time_18_34", "percent_time_35+"
  };

  private final AnalyticsConfig analyticsConfig;
  private final ExecutorService executor;
  final AnalyticsLogger analyticsLogger;
  private final FPSController fpsController;
  final String feedName;
  final Optional<String> extras;
  private final ScrollPerfRunnable scrollPerfRunnable;

  private int frameCount;

  /**
   * Indexed by the missed-frame count and capped at the last key, so 10 or more missed frames
   * share one slot.
   */
  final int[] droppedFrameCounts = new int[droppedFrameKeys.length];
  final long[] percentTimeBuckets = new long[percentTimeKeys.length];
  long totalFrameTime;
  int totalSkippedFrames;

  private Future pendingLog;
  private boolean scrolling = false;

  /** Set as a form of handing data to {@link ScrollPerfRunnable}. */
  Optional<String> pendingExtras = Optional.absent();

  @DoNotStrip
  @Inject
  public FrameRateLogger(
      AnalyticsConfig analyticsConfig,
      @DefaultExecutorService ExecutorService executor,
      AnalyticsLogger analyticsLogger,
      FPSController fpsController,
      @Assisted String feedName,
      @Assisted Optional<String> extras) {
    Preconditions.checkNotNull(feedName);
    this.analyticsConfig = analyticsConfig;
    this.executor = executor;
    this.analyticsLogger = analyticsLogger;
    this.fpsController = fpsController;
    this.feedName = feedName;
    this.extras = extras;
    this.scrollPerfRunnable = new ScrollPerfRunnable(this);
    this.fpsController.addListener(this);
  }

  public final void start() {
    // Nothing happens when this event is not set to log or collection is already running, so a
    // repeated start does not restart the controller.
    if (analyticsConfig.shouldLog("feed_scroll_perf", false) && !scrolling) {
      scrolling = true;
      fpsController.start();
    }
  }

  public final void stop() {
    stopWithExtras(Optional.<String>absent());
  }

  private void stopWithExtras(Optional<String> extras) {
    // When frameCount is zero, submitLog queues nothing and the still-zero counters carry into the
    // next session.
    if (scrolling && !hasPendingLog()) {
      pendingExtras = extras;
      submitLog();
      fpsController.stop();
      scrolling = false;
    }
  }

  public final boolean isScrolling() {
    return scrolling;
  }

  /**
   * Does nothing if not scrolling or while a log is still pending.
   */
  @Override
  public final void onFrameRendered(int newDataTimestampInTicks) {
    if (!scrolling || hasPendingLog()) {
      return;
    }
    // Each 17 ms counts as one frame interval. For example, 40 gives 2 missed frames: slot 2 of
    // droppedFrameCounts, a duration of 51 and the 35+ bucket. A value of 10 gives 0 missed frames
    // and 17 ms in the first bucket. A value of 200 gives 11, which is clamped to the 10+ slot and
    // the last bucket.
    int missedFrames = newDataTimestampInTicks / 17;
    int droppedFramesIndex = Math.min(missedFrames, droppedFrameKeys.length - 1);
    droppedFrameCounts[droppedFramesIndex]++;
    frameCount++;

    totalSkippedFrames += missedFrames;
    int frameDuration = (missedFrames + 1) * 17;
    int percentTimeIndex = Math.min(missedFrames, percentTimeKeys.length - 1);
    percentTimeBuckets[percentTimeIndex] += frameDuration;
    totalFrameTime += frameDuration;
  }

  public static class ScrollPerfRunnable extends NamedRunnable {
    final FrameRateLogger logger;

    public ScrollPerfRunnable(FrameRateLogger logger) {
      super(ScrollPerfRunnable.class, "ScrollPerfRunnable");
      this.logger = logger;
    }

    @Override
    public void run() {
      HoneyClientEvent honeyClientEvent = new HoneyClientEvent("feed_scroll_perf");
      honeyClientEvent.addParameter("action", logger.feedName);
      if (logger.extras.isPresent()) {
        honeyClientEvent.setModule(logger.extras.get());
      }
      for (int i = 0; i < logger.droppedFrameCounts.length; i++) {
        honeyClientEvent.addValue(
            FrameRateLogger.droppedFrameKeys[i], logger.droppedFrameCounts[i]);
      }

      honeyClientEvent.addValue("total_skipped_frames", logger.totalSkippedFrames);
      for (int i = 0; i < logger.percentTimeBuckets.length; i++) {
        // Integer division gives hundredths of a percent, so buckets of 17, 0 and 51 produce 2500,
        // 0 and 7500. totalFrameTime is positive whenever submitLog queued this run, because
        // queuing needs frameCount above zero and each counted frame adds at least 17.
        honeyClientEvent.addValue(FrameRateLogger.percentTimeKeys[i],
            10000 * logger.percentTimeBuckets[i] / logger.totalFrameTime);
      }

      if (logger.pendingExtras.isPresent()) {
        honeyClientEvent.addParameter("extras", logger.pendingExtras.get());
        // Cleared so that extras from one stop are not attached to a later event.
        logger.pendingExtras = Optional.absent();
      }

      logger.analyticsLogger.reportEvent(honeyClientEvent);
      // The reset happens before the future completes, so onFrameRendered keeps ignoring frames
      // until the counters are back at zero.
      logger.reset();
    }
  }

  private void submitLog() {
    if (!hasPendingLog()) {
      if (frameCount > 0) {
        // The Future is kept so that hasPendingLog can tell when the shared runnable has finished.
        pendingLog = executor.submit(scrollPerfRunnable);
      }
    }
  }

  final void reset() {
    frameCount = 0;
    totalFrameTime = 0;
    totalSkippedFrames = 0;
    Arrays.fill(percentTimeBuckets, 0);
    Arrays.fill(droppedFrameCounts, 0);
  }

  private boolean hasPendingLog() {
    return pendingLog != null && !pendingLog.isDone();
  }
}
