/*
 * Process-wide counter set built on AnalyticsCounters, named data_usage_counters and given a
 * preference writer. Callers get the one instance from getInstance, which creates it lazily inside
 * the singleton scope.
 */
package com.facebook.analytics;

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
 * Counts the bytes the app moves and stores (by the keys that the caches and transcoders give),
 * for the periodic analytics report.
 */
@Singleton
public class DataUsageCounters extends AnalyticsCounters {
  /**
   * volatile so that the unlocked check in getInstance sees a fully built instance.
   */
  private static volatile DataUsageCounters sInstance;

  /**
   * A null writer is passed straight to the base class.
   */
  @Inject
  public DataUsageCounters(@Nullable CountersPrefWriter writer) {
    super(writer);
  }

  @Override
  protected final String getCountersName() {
    return "data_usage_counters";
  }

  private static DataUsageCounters createInstance(InjectorLike injector) {
    return new DataUsageCounters(CountersPrefWriterMethodAutoProvider.getInstance(injector));
  }

  /**
   * Returns null if called with a null injector before the instance exists; once the instance is
   * created, the argument is ignored.
   */
  public static DataUsageCounters getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DataUsageCounters.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope state is saved before the singleton scope is entered and restored
          // in the outer finally, so a failed construction leaves the thread's scopes as they
          // were.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The writer is looked up through the scope-aware injector while the singleton scope
              // is active.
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
