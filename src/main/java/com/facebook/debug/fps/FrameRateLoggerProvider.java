/*
 * Builds a FrameRateLogger for one feed on request. The caller gives the feed name and optional
 * extras, and every other dependency comes from the injector this provider belongs to.
 */
package com.facebook.debug.fps;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.groups.treehouse.app.GroupsAnalyticsConfig;
import com.facebook.inject.AbstractAssistedProvider;
import com.google.common.base.Optional;

/**
 * Assisted provider: the feed name and extras come from the caller, the rest from the injector.
 */
public class FrameRateLoggerProvider extends AbstractAssistedProvider<FrameRateLogger> {
  /**
   * Makes a new logger on every call and never caches one. The groups app's analytics config is
   * passed as the general AnalyticsConfig, along with the default executor, the analytics logger
   * and FPSController.
   */
  public final FrameRateLogger get(String feedName, Optional<String> extras) {
    return new FrameRateLogger(
        (AnalyticsConfig) GroupsAnalyticsConfig.getInstance(this),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(this),
        DefaultAnalyticsLogger.getInstance(this),
        FPSController.getInstance(this),
        feedName,
        extras);
  }
}
