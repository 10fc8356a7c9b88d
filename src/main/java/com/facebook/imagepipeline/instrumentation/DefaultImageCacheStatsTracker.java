/*
 * Analytics counter group named image_cache_stats, shared as one instance per process. getInstance
 * builds it lazily under the class lock, inside the injector's singleton scope, with the counters
 * writer from the injector; while no instance exists and no injector is given it returns null.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.analytics.counter.AnalyticsCounters;
import com.facebook.analytics.counter.CountersPrefWriter;
import com.facebook.analytics.counter.CountersPrefWriterMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counts the image caches' hits and misses, for the periodic image pipeline report.
 */
@Singleton
public class DefaultImageCacheStatsTracker extends AnalyticsCounters {
  /**
   * Volatile so the unlocked first check sees a fully constructed instance.
   */
  private static volatile DefaultImageCacheStatsTracker sInstance;

  @Inject
  public DefaultImageCacheStatsTracker(@Nullable CountersPrefWriter writer) {
    super(writer);
  }

  @Override
  protected final String getCountersName() {
    return "image_cache_stats";
  }

  private static DefaultImageCacheStatsTracker createInstance(InjectorLike injector) {
    return new DefaultImageCacheStatsTracker(CountersPrefWriterMethodAutoProvider.getInstance(injector));
  }

  public static DefaultImageCacheStatsTracker getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DefaultImageCacheStatsTracker.class) {
        // A null injector leaves the field unset, so a later call that passes an injector can
        // still create the instance.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope state is saved here and restored in the outer finally, even if
          // creation throws.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return sInstance;
  }
}
