/*
 * Keeps one shared timer for the object picker, all under a single marker name. startLogging opens
 * the marker, onResultsShown closes it and stop cancels it, so only one timing can run at a time.
 * getInstance builds the shared instance lazily under a class lock, inside the injector's
 * singleton scope.
 */
package com.facebook.composer.minutiae.perf;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Times the object picker from the moment it is opened, either directly or by picking a verb,
 * until its results are shown; leaving the picker earlier cancels the timing.
 */
@Singleton
public class MinutiaeObjectPickerPerformanceLogger {
  private static final String MARKER = "MinutiaeObjectPickerTimeToResults";
  /**
   * volatile lets the unlocked first check in getInstance see a fully built instance written by
   * another thread.
   */
  private static volatile MinutiaeObjectPickerPerformanceLogger instance;

  private final PerformanceLogger performanceLogger;

  MinutiaeObjectPickerPerformanceLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  public final void startLogging() {
    performanceLogger.startMarkerNamed(MARKER);
  }

  public final void onResultsShown() {
    performanceLogger.endMarkerNamed(MARKER);
  }

  /** The picker went away before its results were shown. */
  public final void stop() {
    performanceLogger.cancelMarkerNamed(MARKER);
  }

  /**
   * With no instance yet and a null injector this returns null; once an instance exists, the
   * injector argument is ignored.
   */
  public static MinutiaeObjectPickerPerformanceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MinutiaeObjectPickerPerformanceLogger.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state saved here is put back in the finally below, even if building the
          // logger throws.
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The performance logger comes from the application injector, not the one passed in,
              // so the shared instance never holds narrower dependencies.
              instance = new MinutiaeObjectPickerPerformanceLogger(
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
