/*
 * Holds the named analytics counters for image requests under the set name request_stats_counters,
 * building on the shared AnalyticsCounters machinery. RequestStatsListener increments them, and
 * ImagePipelinePeriodicReporter adds them to its periodic event through addStats. getInstance
 * creates one shared instance through the injector.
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
 * Tracks various stages of image requests.
 */

@Singleton
public class RequestStatsCounters extends AnalyticsCounters {
  private static volatile RequestStatsCounters sInstance;

  @Override
  protected final String getCountersName() {
    return "request_stats_counters";
  }

  private static RequestStatsCounters createInstance(
      InjectorLike injector) {
    return new RequestStatsCounters(CountersPrefWriterMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public RequestStatsCounters(@Nullable CountersPrefWriter writer) {
    super(writer);
  }

  public static RequestStatsCounters getInstance(
      @Nullable InjectorLike injector) {
    // Lazy, double-checked creation: the class lock is taken only while no instance exists, and
    // with a null injector the method returns null.
    if (sInstance == null) {
      synchronized (RequestStatsCounters.class) {
        if (sInstance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScopeSetState = scopeSet.saveState();
            try {
              InjectorThreadStack threadStack = injector.getInstance(
                  SingletonScope.class).enterScope();
              try {
                sInstance = createInstance(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restoreState(previousScopeSetState);
            }
          }
        }
      }
    }
    return sInstance;
  }
}
