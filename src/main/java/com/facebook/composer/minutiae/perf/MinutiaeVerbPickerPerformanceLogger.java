/*
 * Wraps one named performance marker around the verb picker's load. startLogging opens it, then
 * either onListDrawn closes it with an annotation or stop cancels it. Both closing methods first
 * check that the marker is running, so calling them without a start, or a second time, does
 * nothing. One instance serves the process, built lazily in the same way as the object picker's
 * logger.
 */
package com.facebook.composer.minutiae.perf;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Times the verb picker from its start until the verb list is first drawn, noting whether the verbs came
 * from the server; leaving the picker earlier cancels the timing.
 */
@Singleton
public class MinutiaeVerbPickerPerformanceLogger {
  private static final String MARKER = "MinutiaeVerbPickerTimeToResults";
  private static volatile MinutiaeVerbPickerPerformanceLogger instance;

  private final PerformanceLogger performanceLogger;

  MinutiaeVerbPickerPerformanceLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  public final void startLogging() {
    performanceLogger.startMarkerNamed(MARKER);
  }

  /** The first draw of the list ends the timing; later draws find no marker and log nothing. */
  public final void onListDrawn(DataFreshnessResult result) {
    // The annotation is set while the marker is still running, before it is ended. Any freshness
    // other than FROM_SERVER, null included, logs false.
    if (performanceLogger.hasMarkerNamed(MARKER)) {
      performanceLogger.setBooleanAnnotation("minutiae_verbs_from_server",
          result == DataFreshnessResult.FROM_SERVER);
      performanceLogger.endMarkerNamed(MARKER);
    }
  }

  /** The picker went away before its list was drawn. */
  public final void stop() {
    // Once onListDrawn has ended the marker, this check makes a later stop do nothing.
    if (performanceLogger.hasMarkerNamed(MARKER)) {
      performanceLogger.cancelMarkerNamed(MARKER);
    }
  }

  /**
   * Stays null until called with a non-null injector, after which the same instance is returned
   * for the process.
   */
  public static MinutiaeVerbPickerPerformanceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MinutiaeVerbPickerPerformanceLogger.class) {
        if (instance == null && injector != null) {
          // Scopes are entered and restored in finally blocks, so a failed build leaves the
          // thread's injection scopes unchanged.
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new MinutiaeVerbPickerPerformanceLogger(
                  PerformanceLoggerMethodAutoProvider.getInstance(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
