/*
 * Sends each Ridge event through the AnalyticsLogger with its name, the session id and the
 * "composer" module. The logger holds no state of its own, so getInstance builds a new one on each
 * call. getLazyInstance puts off even that building until the Lazy's value is first asked for.
 */
package com.facebook.composer.minutiae.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Logs what the user does with the Ridge (music recognition) NUX: when it is shown, and how its
 * megaphone is dismissed or answered, each with the composer session it belongs to.
 */
public class RidgeAnalyticsLogger {
  private static final String MODULE = "composer";

  private final AnalyticsLogger analyticsLogger;

  @Inject
  public RidgeAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static RidgeAnalyticsLogger getInstance(InjectorLike injector) {
    return new RidgeAnalyticsLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  public static Lazy<RidgeAnalyticsLogger> getLazyInstance(final InjectorLike injector) {
    // The provider calls getInstance with the same injector, so the Lazy yields the same kind of
    // logger as a direct call.
    return ProviderLazy.create(new Provider<RidgeAnalyticsLogger>() {
      @Override
      public RidgeAnalyticsLogger get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  /**
   * Uses the same event name as the overload below but has no count, so the two differ only by
   * whether count is present.
   */
  public final void logNuxShown(String sessionId) {
    analyticsLogger.reportEvent(event("ridge_nux_shown", sessionId));
  }

  /** The megaphone NUX, shown for the count-th time. */
  public final void logNuxShown(String sessionId, int count) {
    analyticsLogger.reportEvent(event("ridge_nux_shown", sessionId).addParameter("count", count));
  }

  /** The title bar's sound waves were tapped to listen again. */
  public final void logSoundWavesClicked(String sessionId) {
    analyticsLogger.reportEvent(event("ridge_sound_waves_clicked", sessionId));
  }

  public final void logMegaphoneDismissed(String sessionId) {
    analyticsLogger.reportEvent(event("ridge_megaphone_dismissed", sessionId));
  }

  public final void logMegaphonePrimaryClicked(String sessionId) {
    analyticsLogger.reportEvent(event("ridge_megaphone_primary_clicked", sessionId));
  }

  public final void logMegaphoneSecondaryClicked(String sessionId) {
    analyticsLogger.reportEvent(event("ridge_megaphone_secondary_clicked", sessionId));
  }

  /**
   * Static, because it uses no field, only the name and the session id.
   */
  private static HoneyClientEvent event(String name, String sessionId) {
    return new HoneyClientEvent(name).addParameter("session_id", sessionId).setModule(MODULE);
  }
}
