/*
 * Turns each finished PerformanceLoggingEvent into a HoneyPerformanceEvent of marker type
 * CLIENT_TTI and hands it to the injected AnalyticsLogger. The new event carries the name,
 * instance id, duration, start time, action name, name/value extras and sample rate. getInstance
 * builds one shared instance on first use inside the injector's singleton scope, while the
 * constructor also lets the injector supply the logger directly.
 */
package com.facebook.quicklog;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.HoneyPerformanceEvent;
import com.facebook.performancelogger.MarkerType;

import java.util.Iterator;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultHoneyClientLogger implements HoneyClientLogger {
  /**
   * Volatile so the unlocked null check in getInstance sees a fully built instance.
   */
  private static volatile DefaultHoneyClientLogger sInstance;
  private AnalyticsLogger mAnalyticsLogger;

  private static DefaultHoneyClientLogger createInstance(InjectorLike injector) {
    return new DefaultHoneyClientLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  @Inject
  public DefaultHoneyClientLogger(AnalyticsLogger analyticsLogger) {
    mAnalyticsLogger = analyticsLogger;
  }

  public static DefaultHoneyClientLogger getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DefaultHoneyClientLogger.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            // Runs even if creation throws, so the caller's scope state is always restored.
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }

    return sInstance;
  }

  @Override
  public final void log(PerformanceLoggingEvent ple) {
    HoneyPerformanceEvent event = toHoneyEvent(ple);

    mAnalyticsLogger.reportEvent(event);
  }

  private static HoneyPerformanceEvent toHoneyEvent(PerformanceLoggingEvent ple) {
    HoneyPerformanceEvent event = new HoneyPerformanceEvent(
        ple.getEventName(),
        ple.getInstanceId(),
        MarkerType.CLIENT_TTI,
        ple.getDuration(),
        ple.getStartTime(),
        ple.getActionName());

    // Extras are a flat list alternating name and value, so ["tab", "feed"] adds one extra
    // tab=feed; an odd-length list makes the second next() throw NoSuchElementException.
    Iterator<String> extras = ple.getExtras().iterator();
    while (extras.hasNext()) {
      String extraName = extras.next();
      String extraValue = extras.next();
      event.addExtra(extraName, extraValue);
    }

    event.addIntExtra("sample_rate", ple.getSampleRate());

    return event;
  }
}
