/*
 * Reports one image_access analytics event for each image a feature receives, gated by a TriState
 * that is read on every call. The singleton is built once from the injector, with the default
 * analytics logger and the gatekeeper provider.
 */
package com.facebook.ui.images.fetch;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Logs each image that a feature (its analytics tag) gets, and where it came from, while the
 * image logging gatekeeper is on.
 */
@Singleton
public class FeatureAwareImageAccessLogger {
  private static volatile FeatureAwareImageAccessLogger instance;

  private final AnalyticsLogger analyticsLogger;
  /**
   * A provider rather than a value, so each log call sees the gatekeeper's current state.
   */
  private final Provider<TriState> loggingEnabled;

  FeatureAwareImageAccessLogger(AnalyticsLogger analyticsLogger, Provider<TriState> loggingEnabled) {
    this.analyticsLogger = analyticsLogger;
    this.loggingEnabled = loggingEnabled;
  }

  public static FeatureAwareImageAccessLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FeatureAwareImageAccessLogger.class) {
        if (instance == null) {
          instance = new FeatureAwareImageAccessLogger(
              DefaultAnalyticsLogger.getInstance(injector),
              TriState_IsFetchImageLoggingEnabledGatekeeperAutoProvider.getProvider(injector));
        }
      }
    }
    return instance;
  }

  public final void logImageAccess(AnalyticsTag feature, FetchedImage image) {
    // asBoolean(false) treats an unset gatekeeper as off, so nothing is logged until the
    // gatekeeper is known to be on.
    if (!loggingEnabled.get().asBoolean(false)) {
      return;
    }
    // The event carries the feature tag's string, the Source enum name such as NETWORK, and the
    // image key's uri.
    analyticsLogger.reportEvent(new HoneyClientEvent("image_access")
        .addParameter("feature", feature.toString())
        .addParameter("source", image.getSource().name())
        .addParameter("uri", image.getKey().getUri().toString()));
  }
}
