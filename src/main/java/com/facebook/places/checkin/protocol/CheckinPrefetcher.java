/*
 * App-wide singleton that starts check-in place prefetches and logs their lifecycle. prefetch
 * makes a random id, logs a started event and sends the params, source and id to
 * CheckinPrefetchService by intent. The service later reports the same id through logSucceeded or
 * logFailed. Each log method sends an analytics event carrying a timestamp, the id and the source,
 * and also updates the PrefetchAnalytics counters under checkin_prefetch. isPrefetchEnabled reads
 * the composer prefetch experiment's config.
 */
package com.facebook.places.checkin.protocol;

import android.content.Context;
import android.content.Intent;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.PrefetchAnalytics;
import com.facebook.analytics.PrefetchAnalyticsProvider;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.places.abtest.CheckinPrefetchExperiment;
import com.facebook.places.abtest.ComposerPrefetchExperiment;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CheckinPrefetcher {

  /**
   * Volatile so the double-checked read in getInstance sees a fully built instance.
   */
  private static volatile CheckinPrefetcher instance;

  private final Lazy<CheckinPrefetchExperiment> prefetchExperiment;
  private final Context context;
  private final Lazy<QuickExperimentController> experimentController;
  private final Lazy<ComposerPrefetchExperiment> composerExperiment;

  private final PrefetchAnalytics prefetchAnalytics;
  private final AnalyticsLogger analyticsLogger;
  private final Clock clock;

  private long lastStartTime = 0;

  @Inject
  public CheckinPrefetcher(
      Context context,
      Lazy<CheckinPrefetchExperiment> prefetchExperiment,
      Lazy<QuickExperimentController> experimentController,
      Lazy<ComposerPrefetchExperiment> composerExperiment,
      Clock clock,
      AnalyticsLogger analyticsLogger,
      PrefetchAnalyticsProvider prefetchAnalyticsProvider) {
    this.context = context;
    this.prefetchExperiment = prefetchExperiment;
    this.experimentController = experimentController;
    this.composerExperiment = composerExperiment;
    this.clock = clock;
    this.analyticsLogger = analyticsLogger;
    // The analytics tracker is obtained for checkin_prefetch, the same name every onPrefetch and
    // onCache call passes.
    this.prefetchAnalytics = prefetchAnalyticsProvider.get("checkin_prefetch");
  }

  /**
   * Every call logs an experiment exposure before returning the enabled flag.
   */
  public final boolean isPrefetchEnabled() {
    return checkExperiment();
  }

  public final void prefetch(CheckinPrefetcher$PrefetchSource source) {
    prefetch(source, new PlacePickerFetchParams());
  }

  public final void prefetch(CheckinPrefetcher$PrefetchSource source, PlacePickerFetchParams params) {

    // The id links this started event with the succeeded or failed event the service logs for the
    // same request.
    String fetchId = SafeUUIDGenerator.randomUUID().toString();
    logStarted(fetchId, source.name());
    Intent intent = new Intent(context, CheckinPrefetchService.class);
    intent.putExtra("com.facebook.places.checkin.prefetch_location", params);
    intent.putExtra("com.facebook.places.checkin.prefetch_source", source);
    intent.putExtra("com.facebook.places.checkin.prefetch_id", fetchId);
    // startService returns at once, so the started event is logged before any fetch work begins
    // and the result arrives later through the service.
    context.startService(intent);

    lastStartTime = System.currentTimeMillis();
  }

  private boolean checkExperiment() {
    experimentController.get().logExposure((QuickExperiment) composerExperiment.get());
    // The flag lives in the composer experiment's Config; the controller is created lazily on
    // first use.
    return ((ComposerPrefetchExperiment.Config) experimentController.get()
        .getConfig((QuickExperiment) composerExperiment.get())).isEnabled;
  }

  private void logStarted(String prefetchId, String source) {
    logEvent("place_picker_prefetch_started", prefetchId, source);
    prefetchAnalytics.onPrefetchStarted("checkin_prefetch");
  }

  public final void logSucceeded(String prefetchId, String source) {
    logEvent("place_picker_prefetch_succeeded", prefetchId, source);
    prefetchAnalytics.onPrefetchSucceeded("checkin_prefetch");
  }

  public final void logFailed(String prefetchId, String source) {
    logEvent("place_picker_prefetch_failed", prefetchId, source);
    prefetchAnalytics.onPrefetchFailed("checkin_prefetch");
  }

  public final void logCacheUsed(String prefetchId, String source) {
    logEvent("place_picker_cache_used", prefetchId, source);
    prefetchAnalytics.onCacheUsed("checkin_prefetch");
  }

  /**
   * No prefetch is tied to this event, so the id and source are sent as empty strings.
   */
  public final void logCacheNotUsed() {
    logEvent("place_picker_cache_not_used", "", "");
    prefetchAnalytics.onCacheNotUsed("checkin_prefetch");
  }

  private void logEvent(String eventName, String prefetchId, String source) {
    // The timestamp is read from the injected clock at the moment the event is built.
    HoneyClientEvent evt = new HoneyClientEvent(eventName)
      .setModule("checkin_prefetcher")
      .addParameter("timestamp", this.clock.now())
      .addParameter("prefetch_id", prefetchId)
      .addParameter("prefetch_source", source);
    analyticsLogger.reportEvent((HoneyAnalyticsEvent)evt);
  }

  private static CheckinPrefetcher construct(InjectorLike injectorLike) {
    return new CheckinPrefetcher(
        injectorLike.getScopeAwareInjector().getInstance(Context.class),
        CheckinPrefetchExperiment.getLazy(injectorLike),
        QuickExperimentControllerImpl.getLazy(injectorLike),
        ComposerPrefetchExperiment.getLazyInstance(injectorLike),
        SystemClockMethodAutoProvider.getInstance(injectorLike),
        DefaultAnalyticsLogger.getInstance(injectorLike),
        injectorLike.getInstance(PrefetchAnalyticsProvider.class));
  }

  /**
   * Returns null while no instance exists and the injector is null. The first call with an
   * injector builds the instance inside the singleton scope, and later injectors are ignored. Both
   * scopes are exited in finally blocks, in reverse order, even if construction throws.
   */
  public static CheckinPrefetcher getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CheckinPrefetcher.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = construct(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exitScope(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
