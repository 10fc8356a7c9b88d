package com.facebook.imagepipeline.instrumentation;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.time.Clock;
import com.facebook.common.util.TriState;

/**
 * Checks if instrumentation is enabled.
 *
 * <p>The class is thread safe.
 */
public class PipelineInstrumentationStatus {
  private final AnalyticsConfig mAnalyticsConfig;
  private final Clock mClock;
  /**
   * UNSET until the analytics config is initialized and first queried; after that it is only YES
   * or NO.
   */
  private TriState mStatus;
  private long mLastCheckTimeMs;

  public PipelineInstrumentationStatus(AnalyticsConfig analyticsConfig, Clock clock) {
    mAnalyticsConfig = analyticsConfig;
    mClock = clock;
    mStatus = TriState.UNSET;
  }

  /**
   * Get the instrumentation status.
   *
   * <p>It rechecks with the analytics config at most once an hour about whether we should be
   * instrumenting the pipeline.
   *
   * @return the current instrumentation status
   */
  public final synchronized TriState getStatus() {
    if (shouldRecheckStatus()) {
      // Same key as the periodic reporter's counter name; defaults to false.
      final boolean shouldLog = mAnalyticsConfig.shouldLog("image_pipeline_counters", false);

      mStatus = shouldLog ? TriState.YES : TriState.NO;
      mLastCheckTimeMs = mClock.now();
    }
    return mStatus;
  }

  private synchronized boolean shouldRecheckStatus() {
    if (!mAnalyticsConfig.isInitialized()) {
      // analytics is not set up, don't check status
      return false;
    }

    if (mStatus == TriState.UNSET) {
      // so we can determine the status for the first time
      return true;
    }

    // if we've checked the status in the last hour, don't check again
    long currentTimeMs = mClock.now();
    long oneHourms = 1000L * 60L * 60L;
    // One hour is 3,600,000 ms, so a check at 1,000 is next repeated at or after 3,601,000. While
    // the config is uninitialized, the cached status is kept.
    return (currentTimeMs - mLastCheckTimeMs) >= oneHourms;
  }
}
