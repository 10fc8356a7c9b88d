/*
 * The app-wide counter group, stored under the name "generic_counters" and built once through the
 * injector with the shared preferences writer.
 */
package com.facebook.analytics.counter;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counters that belong to no particular feature.
 */
@Singleton
public class GenericAnalyticsCounters extends AnalyticsCounters {
  private static volatile GenericAnalyticsCounters instance;

  @Inject
  public GenericAnalyticsCounters(@Nullable CountersPrefWriter writer) {
    // With a null writer, counts stay only in memory and are lost when the process ends.
    super(writer);
  }

  @Override
  protected final String getCountersName() {
    // Stored keys carry this name as their prefix, so changing it leaves earlier counts unread.
    return "generic_counters";
  }

  private static GenericAnalyticsCounters createInstance(InjectorLike injector) {
    return new GenericAnalyticsCounters(CountersPrefWriterMethodAutoProvider.getInstance(injector));
  }

  /**
   * Follows the same pattern as the writer: it stays null while unbuilt if given no injector, and
   * the scope state is restored in finally even if creation fails.
   */
  public static GenericAnalyticsCounters getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GenericAnalyticsCounters.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}
