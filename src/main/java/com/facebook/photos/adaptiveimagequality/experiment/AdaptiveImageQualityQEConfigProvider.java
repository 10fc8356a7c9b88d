/*
 * Chooses which adaptive image quality experiment config applies by asking the experiment
 * controller about the three experiments in fixed order and returning the first enabled one.
 * getConfig registers the three experiments on every call. It then either returns the cached
 * result or, once ten seconds have passed on the injected clock since the last fetch, queries
 * again and replaces the cache. A fetch that finds no enabled config stores null, so callers must
 * handle a null result. The provider is a lazily created singleton whose dependencies come from
 * the application injector.
 */
package com.facebook.photos.adaptiveimagequality.experiment;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides the first enabled adaptive image quality experiment config, refreshing it
 * from the experiment controller at most once every ten seconds.
 */
@Singleton
public class AdaptiveImageQualityQEConfigProvider {
  private static volatile AdaptiveImageQualityQEConfigProvider instance;

  private final QuickExperimentController controller;
  private final AdaptiveImageQualityQuickExperiment0910 quickExperiment0910;
  private final AdaptiveImageQualityQuickExperiment11 quickExperiment11;
  private final AdaptiveImageQualityQuickExperiment121314 quickExperiment121314;
  private final MonotonicClock clock;

  // cache of the previous update
  private BaseAdaptiveImageQualityQuickExperiment$Config cachedConfig;
  /**
   * Clock reading taken at the last fetch. It starts at 0, so a call made while clock.now() is
   * below 10000 returns the still-null cache without querying the controller.
   */
  private long lastFetchTime;
  private static final long UPDATE_INTERVAL_MS = 10 * 1000; // Ten seconds

  private static AdaptiveImageQualityQEConfigProvider createInstance(InjectorLike injector) {
    return new AdaptiveImageQualityQEConfigProvider(
        QuickExperimentControllerImpl.getInstance(injector),
        AdaptiveImageQualityQuickExperiment0910.getInstance(injector),
        AdaptiveImageQualityQuickExperiment11.getInstance(injector),
        AdaptiveImageQualityQuickExperiment121314.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }

  public static AdaptiveImageQualityQEConfigProvider getInstance(
      @Nullable InjectorLike injector) {
    // Same double-checked creation as the other singletons here; a null injector leaves instance
    // null, returns null and lets a later call retry.
    if (instance == null) {
      synchronized (AdaptiveImageQualityQEConfigProvider.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte previousScopes = scopeSet.enter();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                // All five dependencies are resolved from the application injector while the
                // singleton scope is entered, and both scopes are exited in the finally blocks
                // even if resolution throws.
                instance = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exit(previousScopes);
            }
          }
        }
      }
    }

    return instance;
  }

  @Inject
  public AdaptiveImageQualityQEConfigProvider(
      QuickExperimentController controller,
      AdaptiveImageQualityQuickExperiment0910 quickExperiment0910,
      AdaptiveImageQualityQuickExperiment11 quickExperiment11,
      AdaptiveImageQualityQuickExperiment121314 quickExperiment121314,
      MonotonicClock clock) {
    this.controller = controller;
    this.quickExperiment0910 = quickExperiment0910;
    this.quickExperiment11 = quickExperiment11;
    this.quickExperiment121314 = quickExperiment121314;
    this.clock = clock;
  }

  private void registerExperiments() {
    if (controller != null) {
      controller.register(quickExperiment0910);
      controller.register(quickExperiment11);
      controller.register(quickExperiment121314);
    }
  }

  @Nullable
  public final BaseAdaptiveImageQualityQuickExperiment$Config getConfig() {
    // Registration runs before the cache check, so it happens on every call, including calls that
    // only return the cached value.
    registerExperiments();

    // Within the update interval (or without a clock) the cached copy is returned.
    if (clock == null || clock.now() - lastFetchTime < UPDATE_INTERVAL_MS) {
      return cachedConfig;
    }

    if (controller == null) {
      return cachedConfig;
    }

    // The fetch time is stamped before the lookups, so even when no experiment is enabled the next
    // query waits a full interval. For example, after a fetch at 20000, calls up to 29999 return
    // the cache and the call at 30000 queries again.
    lastFetchTime = clock.now();

    // The first enabled experiment config wins.
    BaseAdaptiveImageQualityQuickExperiment$Config config =
        controller.getConfig(quickExperiment0910);
    // This experiment is checked first, so if several are enabled its config is the one returned.
    // A null config, or one with enabled false, falls through to the next experiment.
    if (config != null && config.enabled) {
      cachedConfig = config;
      return cachedConfig;
    }

    config =
        controller.getConfig(quickExperiment11);
    if (config != null && config.enabled) {
      cachedConfig = config;
      return cachedConfig;
    }

    config =
        controller.getConfig(quickExperiment121314);
    if (config != null && config.enabled) {
      cachedConfig = config;
      return cachedConfig;
    }

    // cachedConfig is cleared, so calls inside the next ten seconds also return null.
    cachedConfig = null;
    return null;
  }
}
