/*
 * Analytics logger that serializes each event with toJson and writes it to the system log at info
 * level under its tag. logEvent and reportEvent behave the same. One instance is shared;
 * getInstance creates it lazily inside the singleton scope.
 */
package com.facebook.analytics;

import android.util.Log;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes each analytics event, as JSON, to the system log under its own tag; nothing leaves the
 * device.
 */
@Singleton
public class DefaultAnalyticsLogger implements AnalyticsLogger {
  private static final String TAG = "AnalyticsLogger";
  private static volatile DefaultAnalyticsLogger sInstance;

  @Inject
  public DefaultAnalyticsLogger() {
  }

  private static DefaultAnalyticsLogger createInstance() {
    return new DefaultAnalyticsLogger();
  }

  /**
   * Lazy singleton with double-checked locking. It has no dependencies, yet it still enters the
   * singleton scope like the other singletons. A null injector before creation yields null.
   */
  public static DefaultAnalyticsLogger getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DefaultAnalyticsLogger.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  @Override
  public final void reportEvent(@Nullable HoneyAnalyticsEvent event) {
    // Null events are dropped without an error.
    if (event == null) {
      return;
    }
    // toJson rebuilds the object on each call: type, name and time, the module when set, then the
    // subclass's fields.
    Log.i(TAG, event.toJson().toString());
  }

  @Override
  public final void logEvent(@Nullable HoneyAnalyticsEvent event) {
    // Delegates, so both entry points share the null check.
    reportEvent(event);
  }
}
