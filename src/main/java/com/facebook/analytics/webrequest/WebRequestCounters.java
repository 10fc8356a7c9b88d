/*
 * Singleton set of web request counters, stored through an optional prefs writer and grouped under
 * web_request_counters; the counting itself is inherited.
 */
package com.facebook.analytics.webrequest;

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
 * Counts the app's web requests (by the keys that the fetchers and caches give), for the periodic
 * analytics report.
 */
@Singleton
public class WebRequestCounters extends AnalyticsCounters {
  private static volatile WebRequestCounters sInstance;

  @Inject
  public WebRequestCounters(@Nullable CountersPrefWriter writer) {
    super(writer);
  }

  @Override
  protected final String getCountersName() {
    // Fixed name that these counters give the base class.
    return "web_request_counters";
  }

  private static WebRequestCounters createInstance(InjectorLike injector) {
    return new WebRequestCounters(CountersPrefWriterMethodAutoProvider.getInstance(injector));
  }

  /**
   * Returns null while nothing is built and the injector is null. Creation looks up the writer
   * through the scope-aware injector and runs with the singleton scope entered, inside a saved
   * scope state that the outer finally restores even if creation throws.
   */
  public static WebRequestCounters getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (WebRequestCounters.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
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
