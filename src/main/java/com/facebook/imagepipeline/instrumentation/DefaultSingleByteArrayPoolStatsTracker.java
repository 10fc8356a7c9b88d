/*
 * DefaultPoolStatsTracker whose counter group is single_byte_array_pool_stats, shared as one
 * instance per process. getInstance creates it lazily under the class lock inside the injector's
 * singleton scope, taking the counters writer and the system clock from the scope-aware injector,
 * and returns null if no instance exists yet and no injector is given.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.analytics.counter.CountersPrefWriter;
import com.facebook.analytics.counter.CountersPrefWriterMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counts the single byte array pool's use, for the periodic image pipeline report.
 */
@Singleton
public class DefaultSingleByteArrayPoolStatsTracker extends DefaultPoolStatsTracker {
  /**
   * Volatile so the first, unlocked null check sees a fully built tracker.
   */
  private static volatile DefaultSingleByteArrayPoolStatsTracker sInstance;

  @Inject
  public DefaultSingleByteArrayPoolStatsTracker(CountersPrefWriter writer, Clock clock) {
    // Fixes the counter group name, so every instance reports under the same group.
    super("single_byte_array_pool_stats", writer, clock);
  }

  private static DefaultSingleByteArrayPoolStatsTracker createInstance(InjectorLike injector) {
    // The clock provider's result is cast to Clock before being passed on.
    return new DefaultSingleByteArrayPoolStatsTracker(
        CountersPrefWriterMethodAutoProvider.getInstance(injector),
        (Clock) SystemClockMethodAutoProvider.getInstance(injector));
  }

  public static DefaultSingleByteArrayPoolStatsTracker getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DefaultSingleByteArrayPoolStatsTracker.class) {
        // Creation needs an injector; a null one leaves the field unset so a later call with an
        // injector can still build it.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saved before entering the singleton scope and restored in the outer finally, so the
          // thread's scope state is unchanged afterwards even on failure.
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
