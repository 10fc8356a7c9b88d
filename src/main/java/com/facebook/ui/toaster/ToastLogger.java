/*
 * Records each shown toast as an analytics event under a fixed event name. The event carries the
 * toast text, a fresh random UUID and any non-null debug message, feature and source, and a soft
 * error can be filed as well. A single shared logger is created lazily by getInstance with
 * double-checked locking. It is built in the default scope state, inside the singleton scope, from
 * the application injector.
 */
package com.facebook.ui.toaster;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs shown toasts to analytics.
 */
@Singleton
public class ToastLogger {

  private static final String EVENT_NAME_FOR_TOAST_LOGS = "error";

  private static volatile ToastLogger INSTANCE = null;

  private final AnalyticsLogger analyticsLogger;

  private final FbErrorReporter errorReporter;

  private static ToastLogger createInstance(InjectorLike injector) {
    return new ToastLogger( DefaultAnalyticsLogger.getInstance(injector),  FbErrorReporterImpl.getInstance(injector));
  }

  @Inject
  public ToastLogger( AnalyticsLogger analyticsLogger,  FbErrorReporter errorReporter) {
    this.analyticsLogger = analyticsLogger;
    this.errorReporter = errorReporter;
  }

  /**
   * Logs a toast event and, if requested, also reports it as a soft error.
   */
  public final void logToast(
      CharSequence text,
      String feature,
      String debugMessage,
      String legacyEventSource,
      boolean logSoftError) {
    HoneyClientEvent event = new HoneyClientEvent(EVENT_NAME_FOR_TOAST_LOGS);
    // Converted once so the event and the soft report carry the same string; text must be
    // non-null.
    String toastText = text.toString();
    event.addParameter("message", toastText);

    event.setUuid(SafeUUIDGenerator.randomUUID().toString());

    if (debugMessage != null) {
      event.setDebugMessage(debugMessage);
    }

    if (feature != null) {
      event.setFeature(feature);
    }

    if (legacyEventSource != null) {
      event.setSource(legacyEventSource);
    }

    // A null logger or a null reporter skips only its own output.
    if (analyticsLogger != null) {
      analyticsLogger.reportEvent((HoneyAnalyticsEvent) event);
    }

    if (logSoftError && errorReporter != null) {
      // With a null source, string concatenation makes the key read "null:toast".
      errorReporter.softReport(legacyEventSource + ":toast", toastText);
    }
  }

  public static ToastLogger getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ToastLogger.class) {
        // Re-checked under the lock. If the injector is null and no instance exists yet, the
        // method returns null.
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Entering the default state keeps the singleton independent of whatever scopes the
          // caller is in; both finally blocks undo the entries in reverse order.
          byte oldScopeSetState = scopeSet.enterDefaultState();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(oldScopeSetState);
          }
        }
      }
    }
    return INSTANCE;
  }
}
